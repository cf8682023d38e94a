/*
 * Block that carries a chalk mark. Its state keeps the face the mark sits on, whether it glows and
 * whether a drawing was saved, and each placed mark gets a ChalkMarkBlockEntity for its pixels.
 */
package org.torbefen;

import net.minecraft.*;

/** A mark on the FACING side of its support block. */
public class ChalkMarkBlock extends class_2248 implements class_2343 {
    public static final class_2753 FACING = class_2741.field_10927;
    public static final class_2746 GLOWING = class_2746.method_11825("glowing");
    public static final class_2746 CUSTOM = class_2746.method_11825("custom");

    private final int tintColor;

    public ChalkMarkBlock(int tintColor, class_4970.class_2251 settings) {
        super(settings);
        this.tintColor = tintColor;
        // A new mark starts with FACING field_11036 and GLOWING and CUSTOM false. ChalkItem then
        // sets FACING and GLOWING, and saveDrawing sets CUSTOM.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11036).method_11657(GLOWING, false).method_11657(CUSTOM, false));
    }

    public int getTintColor() {
        return this.tintColor;
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ChalkMarkBlockEntity(pos, state);
    }
}
