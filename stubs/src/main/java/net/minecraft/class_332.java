// Stand-in for DrawContext.
package net.minecraft;

import java.awt.*;
import java.awt.image.*;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) { this.graphics = image.createGraphics(); }
    /**
     * Paints a gray 16-pixel square instead of the item.
     */
    public void method_51427(class_1799 stack, int x, int y) { method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27535(Object textRenderer, class_2561 text, int x, int y, int color) {
        graphics.setColor(new Color(color | 0xFF000000, true));
        // Draws with AWT's font, not the game's.
        graphics.drawString(text.method_10851(), x, y + 8);
    }

    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - graphics.getFontMetrics().stringWidth(text.method_10851()) / 2, y, color);
    }
}
