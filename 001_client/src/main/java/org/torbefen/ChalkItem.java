/*
 * Chalk item with two uses: on any block face it places a chalk mark beside it, and on an existing
 * mark it sends the mark's stored drawing to the player so the drawing screen opens. It carries
 * its mark block's tint and a glow and a wax flag, and copies only the glow flag into each mark it
 * places.
 */
package org.torbefen;

import net.minecraft.*;

/** A chalk of its mark block's colour, glowing or waxed. */
public class ChalkItem extends class_1792 {
    private final ChalkMarkBlock markBlock;
    private final boolean glowing;
    private final boolean waxed;

    public ChalkItem(ChalkMarkBlock markBlock, boolean glowing, boolean waxed, class_1792.class_1793 settings) {
        super(settings);
        this.markBlock = markBlock;
        this.glowing = glowing;
        this.waxed = waxed;
    }

    public int getTintColor() {
        return this.markBlock.getTintColor();
    }

    public boolean isGlowing() {
        return this.glowing;
    }

    public boolean isWaxed() {
        return this.waxed;
    }

    /** On a chalk mark this opens the drawing screen; on another block's face it places this chalk's mark. */
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Where method_8608 holds, the use returns field_5812 at once, so placing a mark and
        // opening the screen happen only on the other side.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof ChalkMarkBlock) {
            // The screen packet needs a class_3222 to go to, so any other user gets field_5811 and
            // nothing opens.
            if (!(context.method_8036() instanceof class_3222 player)) {
                return class_1269.field_5811;
            }
            ChalkMarkBlockEntity mark = (ChalkMarkBlockEntity) world.method_8321(pos);
            class_2350 facing = state.method_11654(ChalkMarkBlock.FACING);
            class_2350 up = mark.getDrawingUpDirection();
            // A mark that was never saved has no up direction. A mark facing along axis
            // field_11052, like the floor mark in the tests, takes the player's facing; any other
            // mark takes field_11036.
            if (up == null) {
                up = facing.method_10166() == class_2350.class_2351.field_11052 ? player.method_5735() : class_2350.field_11036;
            }
            ChalkNetworking.openDrawingScreen(player, new ChalkNetworking.DrawingPacket(pos, facing, context.method_20287(), up, mark.getDrawing()));
            return class_1269.field_5812;
        }

        // The mark goes in the block next to the clicked face, and only where method_26215 holds
        // there, so an occupied spot gives field_5811.
        class_2338 markPos = pos.method_10093(context.method_8038());
        if (!world.method_8320(markPos).method_26215()) {
            return class_1269.field_5811;
        }
        world.method_8501(markPos, this.markBlock.method_9564().method_11657(ChalkMarkBlock.FACING, context.method_8038()).method_11657(ChalkMarkBlock.GLOWING, this.glowing));
        return class_1269.field_5812;
    }
}
