// Stand-in for Block.
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 implements class_1935 {
    /**
     * Own unregistered item, not looked up like the game's.
     */
    private final class_1792 item = new class_1792(new class_1792.class_1793());
    private class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { this.defaultState = state; }
    public class_1792 method_8389() { return item; }
}
