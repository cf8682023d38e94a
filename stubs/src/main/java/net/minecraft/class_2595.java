// Stand-in for ChestBlockEntity: 27 slots.
package net.minecraft;

import java.util.*;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_1799[] slots = new class_1799[27];

    /**
     * Type and state are null, unlike the game's chest.
     */
    public class_2595(class_2338 pos) { super(null, pos, null); Arrays.fill(slots, class_1799.field_8037); }
    public int method_5439() { return slots.length; }
    public class_1799 method_5438(int slot) { return slots[slot]; }
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
