// Stand-in for Screen.
package net.minecraft;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected Object field_22793; // TextRenderer: unused
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.field_22785 = title; }
    /**
     * Draws nothing; the game's screen renders its widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
    public void method_25419() { field_22787.method_1507(null); }
    public boolean method_25422() { return true; }

    /**
     * Only stores; the game also calls init() and rebuilds widgets.
     */
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }
}
