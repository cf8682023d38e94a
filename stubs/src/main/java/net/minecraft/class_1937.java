// Stand-in for World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final Map<class_2338, Integer> light = new HashMap<>(); // host side
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();

    /**
     * Always false, so code takes the server path; the real world reports whether it is
     * client-side.
     */
    public boolean method_8608() { return false; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (method_8321(pos) != null) {
            method_8321(pos).cachedState = state;
        } else if (state.method_26204() instanceof class_2343 provider) {
            method_8438(provider.method_10123(pos, state));
        }
        return true;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.world = this;
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }
}
