// Stand-in for MinecraftClient.
package net.minecraft;

import java.awt.image.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public class_3222 field_1724;
    public class_1937 field_1687;
    public int width = 480, height = 300; // host side: the scaled window size

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * A fresh manager each call; the game keeps one.
     */
    public class_776 method_1541() { return new class_776(); }
    /**
     * Runs at once on the caller's thread; the game queues calls from other threads.
     */
    public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    /** Host side: the player uses the item on a block's side; a frame follows. */
    public void useItemOn(class_1792 item, class_2338 pos, class_2350 side) {
        field_1724.method_31548().field_7547.set(field_1724.method_31548().field_7545, new class_1799(item));
        item.method_7884(new class_1838(field_1724, class_1268.field_5808, pos, side));
        if (field_1755 != null) {
            frame();
        }
    }

    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); } // host side

    public BufferedImage frame() { // host side
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        field_1755.method_25394(new class_332(image), 0, 0, 0);
        return image;
    }
}
