/*
 * Block entity that keeps a mark's 16 by 16 drawing as packed ints, together with the up direction
 * it was drawn with. The static helpers build and read the packed form. setDrawing runs every
 * incoming pixel through sanitizePixel before storing it.
 */
package org.torbefen;

import net.minecraft.*;

/** A mark's drawing (row * 16 + column): pixels are 0 or a colour with colour, glow and wax bits. */
public class ChalkMarkBlockEntity extends class_2586 {
    private static final int COLOR_MASK = 0xFFFFFF;
    private static final int HAS_COLOR = 1 << 24;
    private static final int GLOWING = 1 << 25;
    private static final int WAXED = 1 << 26;

    /**
     * getDrawing returns this array itself, so a caller's reference sees every later setDrawing
     * write.
     */
    private final int[] drawing = new int[256];
    private class_2350 drawingUpDirection;

    public ChalkMarkBlockEntity(class_2338 pos, class_2680 state) {
        super(ChalkPlus.CHALK_MARK_BLOCK_ENTITY, pos, state);
    }

    public int[] getDrawing() {
        return this.drawing;
    }

    public boolean hasDrawing() {
        for (int pixel : this.drawing) {
            if (hasPixelColor(pixel)) {
                return true;
            }
        }
        return false;
    }

    public class_2350 getDrawingUpDirection() {
        return this.drawingUpDirection;
    }

    /**
     * The drawing argument must hold at least 256 ints. Pixels are copied into the existing array,
     * which keeps references from getDrawing valid.
     */
    public void setDrawing(int[] drawing, class_2350 drawingUpDirection) {
        for (int i = 0; i < this.drawing.length; ++i) {
            this.drawing[i] = sanitizePixel(drawing[i]);
        }
        this.drawingUpDirection = drawingUpDirection;
        this.method_5431();
    }

    /**
     * & binds tighter than |, so only the colour is masked. For example, (0xFF123456, true, true)
     * gives 0x01000000 | 0x123456 | 0x02000000 | 0x04000000 = 0x07123456. Black still carries
     * HAS_COLOR, which keeps it apart from an empty 0.
     */
    public static int encodePixel(int rgb, boolean glowing, boolean waxed) {
        return HAS_COLOR | rgb & COLOR_MASK | (glowing ? GLOWING : 0) | (waxed ? WAXED : 0);
    }

    public static boolean hasPixelColor(int pixel) {
        return (pixel & HAS_COLOR) != 0;
    }

    public static int getPixelColor(int pixel) {
        return pixel & COLOR_MASK;
    }

    public static boolean isPixelGlowing(int pixel) {
        return (pixel & GLOWING) != 0;
    }

    /**
     * A pixel without HAS_COLOR becomes 0 even if it has colour bits, so 0x123456 gives 0. Bits
     * above WAXED are dropped, so 0x47123456 gives 0x07123456.
     */
    public static int sanitizePixel(int pixel) {
        return hasPixelColor(pixel) ? pixel & (HAS_COLOR | GLOWING | WAXED | COLOR_MASK) : 0;
    }
}
