// Stand-in for BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    class_2680 cachedState;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.cachedState = state;
    }

    public class_2680 method_11010() { return cachedState; }
    public class_1937 method_10997() { return world; }
    public class_2338 method_11016() { return pos; }
    public class_2591<?> method_11017() { return type; }
    /**
     * Does nothing; the game marks the chunk for saving.
     */
    public void method_5431() { }
}
