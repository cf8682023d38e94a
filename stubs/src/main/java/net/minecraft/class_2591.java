// Stand-in for BlockEntityType.
package net.minecraft;

import java.util.*;
import java.util.function.*;

public class class_2591<T extends class_2586> {
    /**
     * Ignores both; the game keeps them.
     */
    public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) { }
}
