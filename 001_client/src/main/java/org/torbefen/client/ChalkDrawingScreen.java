/*
 * Shows an editable 16×16 chalk drawing for one mark and sends the finished pixels to the server.
 * The constructor copies and cleans the incoming drawing and encodes the held chalk into one pixel
 * value. Each render recomputes the layout from the window size, so click and drag hit tests use
 * the geometry of the last drawn frame. A left click or drag paints cells with the chalk pixel and
 * a right click clears them. Done or Enter sends and closes, Clear empties the grid, Cancel closes
 * without sending, and the close handler sends unless a button has already closed the screen.
 */
package org.torbefen.client;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.torbefen.ChalkItem;
import org.torbefen.ChalkMarkBlockEntity;
import org.torbefen.ChalkNetworking;

public class ChalkDrawingScreen extends class_437 {
    private static final int BUTTON_MIN_WIDTH = 54;
    private static final int BUTTON_HEIGHT = 18;
    private static final int BUTTON_GAP = 6;

    /**
     * Position, face, hand and up direction are sent back unchanged with the pixels, so the server
     * can tell which mark and orientation the drawing belongs to.
     */
    private final class_2338 markPos;
    private final class_2350 facing;
    private final class_1268 hand;
    private final class_2350 drawingUpDirection;
    /**
     * Always exactly 256 entries in row-major order, so cell (row, column) is at index row * 16 +
     * column.
     */
    private final int[] drawing;
    /**
     * Encoded once from the chalk's tint, glow and wax flags; every left-button stroke writes this
     * same value.
     */
    private final int chalkPixel;
    private final int faceColor;
    private final class_1799 faceStack;
    /**
     * The layout fields stay zero until the first render. Before then the grid bounds test in
     * paintAt rejects every point, so no division by a zero cell size can happen.
     */
    private int cellSize;
    private int gridSize;
    private int gridLeft;
    private int gridTop;
    private int buttonWidth;
    private int doneLeft;
    private int clearLeft;
    private int cancelLeft;
    private int buttonTop;
    /**
     * Set by Done and Cancel so that method_25419 does not send the drawing a second time or send
     * one that was cancelled.
     */
    private boolean closedByButton;

    public ChalkDrawingScreen(class_2338 markPos, class_2350 facing, class_1268 hand, class_2350 drawingUpDirection, int[] drawing, ChalkItem chalk, class_2680 supportState, int faceColor) {
        super(class_2561.method_43471("screen.chalkplus.drawing"));
        this.markPos = markPos;
        this.facing = facing;
        this.hand = hand;
        this.drawingUpDirection = drawingUpDirection;
        // copyOf pads a short array with zeros and cuts a long one to 256 entries, and edits go to
        // this copy rather than the caller's array.
        this.drawing = Arrays.copyOf(drawing, 256);

        for (int i = 0; i < this.drawing.length; ++i) {
            this.drawing[i] = ChalkMarkBlockEntity.sanitizePixel(this.drawing[i]);
        }

        // Computed before any painting, so the pixel value does not change while the screen is
        // open.
        this.chalkPixel = ChalkMarkBlockEntity.encodePixel(chalk.getTintColor(), chalk.isGlowing(), chalk.isWaxed());
        // A zero face color is replaced by a fixed fallback so the grid background is drawn with a
        // set color.
        this.faceColor = faceColor == 0 ? 6184542 : faceColor;
        this.faceStack = new class_1799(supportState.method_26204());
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Layout is redone every frame so a window resize moves the grid and buttons immediately.
        this.layout();
        this.method_25420(context, mouseX, mouseY, delta);
        int panelPadding = 16;
        // Three buttons plus two gaps of BUTTON_GAP (6 + 6 = 12).
        int buttonRowWidth = this.buttonWidth * 3 + 12;
        // Buttons can be wider than the grid: at the minimum button width of 54, the row is 174
        // pixels while a grid of 7-pixel cells is only 112, so the panel uses the larger of the
        // two.
        int contentWidth = Math.max(this.gridSize, buttonRowWidth);
        int panelLeft = this.field_22789 / 2 - contentWidth / 2 - panelPadding;
        int panelTop = this.gridTop - 40;
        int panelRight = this.field_22789 / 2 + contentWidth / 2 + panelPadding;
        int panelBottom = this.buttonTop + BUTTON_HEIGHT + 12;
        // Four nested rectangles, each inset further, are drawn in turn to build up the panel's
        // border layers and inner fill.
        context.method_25294(panelLeft - 2, panelTop - 2, panelRight + 2, panelBottom + 2, -16777216);
        context.method_25294(panelLeft, panelTop, panelRight, panelBottom, -3750202);
        context.method_25294(panelLeft + 3, panelTop + 3, panelRight - 3, panelBottom - 3, -11842741);
        context.method_25294(panelLeft + 6, panelTop + 6, panelRight - 6, panelBottom - 6, -14277082);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, panelTop + 12, 16777215);
        class_2561 sideText = class_2561.method_43469("screen.chalkplus.side", this.facing.method_10151());
        context.method_27535(this.field_22793, sideText, panelLeft + 14, panelTop + 28, 14737632);
        // The support block's icon is drawn only when its item stack is not empty.
        if (!this.faceStack.method_7960()) {
            context.method_51427(this.faceStack, panelRight - 30, panelTop + 22);
        }

        this.renderDrawingArea(context);
        this.renderButton(context, this.doneLeft, this.buttonTop, "screen.chalkplus.done", mouseX, mouseY);
        this.renderButton(context, this.clearLeft, this.buttonTop, "screen.chalkplus.clear", mouseX, mouseY);
        this.renderButton(context, this.cancelLeft, this.buttonTop, "screen.chalkplus.cancel", mouseX, mouseY);
        // Super is called last, so anything it draws appears on top of the custom panel.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Buttons are tested before painting; they sit below the grid, so one click never does
        // both.
        if (this.isButtonHovered(mouseX, mouseY, this.doneLeft, this.buttonTop)) {
            this.saveAndClose();
            return true;
        } else if (this.isButtonHovered(mouseX, mouseY, this.clearLeft, this.buttonTop)) {
            // Clear only empties the local array; nothing is sent until the screen is saved or
            // closed.
            Arrays.fill(this.drawing, 0);
            return true;
        } else if (this.isButtonHovered(mouseX, mouseY, this.cancelLeft, this.buttonTop)) {
            // The flag is set before closing so that method_25419, if it runs, skips sending.
            this.closedByButton = true;
            this.field_22787.method_1507(null);
            return true;
        } else {
            return this.paintAt(mouseX, mouseY, button) || super.method_25402(mouseX, mouseY, button);
        }
    }

    /**
     * Each drag event paints only the cell under the current cursor point, so a fast drag can
     * leave gaps between cells.
     */
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return this.paintAt(mouseX, mouseY, button) || super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter and keypad Enter save the drawing
        if (keyCode != 257 && keyCode != 335) {
            return super.method_25404(keyCode, scanCode, modifiers);
        } else {
            this.saveAndClose();
            return true;
        }
    }

    /**
     * Any close that does not come from Done or Cancel still saves the drawing.
     */
    public void method_25419() {
        if (!this.closedByButton) {
            this.sendDrawing();
        }

        this.field_22787.method_1507(null);
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25421() {
        return false;
    }

    private void renderDrawingArea(class_332 context) {
        context.method_25294(this.gridLeft - 2, this.gridTop - 2, this.gridLeft + this.gridSize + 2, this.gridTop + this.gridSize + 2, -14737633);
        // The face color fills the whole grid first, so empty cells show the surface color.
        context.method_25294(this.gridLeft, this.gridTop, this.gridLeft + this.gridSize, this.gridTop + this.gridSize, -16777216 | this.faceColor);

        for (int row = 0; row < 16; ++row) {
            for (int column = 0; column < 16; ++column) {
                int index = row * 16 + column;
                int x = this.gridLeft + column * this.cellSize;
                int y = this.gridTop + row * this.cellSize;
                // Colored cells are inset by one pixel so that the grid lines drawn next stay
                // visible.
                if (ChalkMarkBlockEntity.hasPixelColor(this.drawing[index])) {
                    context.method_25294(x + 1, y + 1, x + this.cellSize, y + this.cellSize, -16777216 | ChalkMarkBlockEntity.getPixelColor(this.drawing[index]));
                }

                // Each cell draws only its left and top lines; the frame drawn around the grid
                // closes off the right and bottom edges.
                context.method_25294(x, y, x + 1, y + this.cellSize, 1428168736);
                context.method_25294(x, y, x + this.cellSize, y + 1, 1428168736);
            }
        }

    }

    private void renderButton(class_332 context, int left, int top, String key, int mouseX, int mouseY) {
        boolean hovered = this.isButtonHovered(mouseX, mouseY, left, top);

        int border;
        int innerBorder;
        int fill;
        int textColor;
        // A hovered button gets a different set of border, fill and text colors.
        if (hovered) {
            border = -2039584;
            innerBorder = -10526881;
            fill = -11908534;
            textColor = -1;
        } else {
            border = -7697782;
            innerBorder = -12632257;
            fill = -13619152;
            textColor = -1644826;
        }

        context.method_25294(left - 1, top - 1, left + this.buttonWidth + 1, top + BUTTON_HEIGHT + 1, -16777216);
        context.method_25294(left, top, left + this.buttonWidth, top + BUTTON_HEIGHT, border);
        context.method_25294(left + 1, top + 1, left + this.buttonWidth - 1, top + BUTTON_HEIGHT - 1, innerBorder);
        context.method_25294(left + 2, top + 2, left + this.buttonWidth - 2, top + BUTTON_HEIGHT - 2, fill);
        // The label is centered horizontally, with its top 5 pixels below the button's top edge.
        context.method_27534(this.field_22793, class_2561.method_43471(key), left + this.buttonWidth / 2, top + 5, textColor);
    }

    /**
     * Button 0 writes the chalk pixel and button 1 writes 0 to erase; any other mouse button
     * returns false so the event falls through to super.
     */
    private boolean paintAt(double mouseX, double mouseY, int button) {
        if (button == 0 || button == 1) {
            if (!(mouseX < this.gridLeft) && !(mouseX >= this.gridLeft + this.gridSize) && !(mouseY < this.gridTop) && !(mouseY >= this.gridTop + this.gridSize)) {
                // Example: with gridLeft 157 and cellSize 7, mouseX 170.5 gives (13.5 / 7) = 1.9,
                // which truncates to column 1.
                int column = (int)((mouseX - this.gridLeft) / this.cellSize);
                int row = (int)((mouseY - this.gridTop) / this.cellSize);
                // This extra range check keeps the index within 0..255 even if a floating-point
                // edge value lands on 16.
                if (row >= 0 && row < 16 && column >= 0 && column < 16) {
                    this.drawing[row * 16 + column] = button == 0 ? this.chalkPixel : 0;
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean isButtonHovered(double mouseX, double mouseY, int left, int top) {
        // The ranges are half-open, so a point on the right or bottom edge is outside the button.
        return mouseX >= left && mouseX < left + this.buttonWidth && mouseY >= top && mouseY < top + BUTTON_HEIGHT;
    }

    private void saveAndClose() {
        // The flag is set before sending so that the close handler does not send again.
        this.closedByButton = true;
        this.sendDrawing();
        this.field_22787.method_1507(null);
    }

    /**
     * Writes the packet in this order: position, facing, hand, up direction, then the 256 pixels
     * row by row. The receiving side has to read the fields in the same order.
     */
    private void sendDrawing() {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(this.markPos);
        buf.method_10817(this.facing);
        buf.method_10817(this.hand);
        buf.method_10817(this.drawingUpDirection);

        for (int pixel : this.drawing) {
            // Every pixel passes through sanitizePixel once more as it is written.
            buf.method_53002(ChalkMarkBlockEntity.sanitizePixel(pixel));
        }

        ClientPlayNetworking.send(ChalkNetworking.SAVE_DRAWING, buf);
    }

    private void layout() {
        // Reserves 96 pixels of width and 116 of height for the panel around the grid. Each cell
        // is at least 4 and at most 14 pixels.
        int maxCellByWidth = Math.max(4, (this.field_22789 - 96) / 16);
        int maxCellByHeight = Math.max(4, (this.field_22790 - 116) / 16);
        // Example: a 427×240 window gives 331 / 16 = 20 by width and 124 / 16 = 7 by height, so
        // cellSize is 7 and gridSize is 112.
        this.cellSize = Math.min(14, Math.min(maxCellByWidth, maxCellByHeight));
        this.gridSize = this.cellSize * 16;
        this.gridLeft = (this.field_22789 - this.gridSize) / 2;
        // gridTop is kept at 54 or more because the panel top is gridTop - 40 and the title and
        // side text sit inside that band. In the example, (240 - 112) / 2 - 8 = 56.
        this.gridTop = Math.max(54, (this.field_22790 - this.gridSize) / 2 - 8);
        this.buttonTop = this.gridTop + this.gridSize + 12;
        // For the example grid of 112, (112 - 12) / 3 = 33, so the minimum width of 54 is used.
        // The buttons then start at 213 - 87 = 126, 186 and 246.
        this.buttonWidth = Math.max(BUTTON_MIN_WIDTH, (this.gridSize - 12) / 3);
        int totalButtonWidth = this.buttonWidth * 3 + 12;
        this.doneLeft = this.field_22789 / 2 - totalButtonWidth / 2;
        this.clearLeft = this.doneLeft + this.buttonWidth + BUTTON_GAP;
        this.cancelLeft = this.clearLeft + this.buttonWidth + BUTTON_GAP;
    }
}
