// Stand-in for BlockEntityRendererFactories.
package net.minecraft;

import java.util.*;

public final class class_5616 {
    static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    public static <E extends class_2586> void method_32144(class_2591<? extends E> type, class_5614<E> factory) { FACTORIES.put(type, factory); }
}
