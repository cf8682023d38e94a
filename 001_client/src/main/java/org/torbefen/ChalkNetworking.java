/*
 * Carries a drawing both ways between server and client in one packet layout. ChalkItem calls
 * openDrawingScreen, which writes a DrawingPacket for the client's OPEN_DRAWING receiver. Saves
 * come back on SAVE_DRAWING, are decoded with the same read, and are applied by saveDrawing on the
 * server. Writer and reader must keep the same field order.
 */
package org.torbefen;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public final class ChalkNetworking {
    /** Client to server: the drawing that the screen saves. */
    public static final class_2960 SAVE_DRAWING = new class_2960("chalkplus", "save_drawing");
    /** Server to client: the mark to open the drawing screen on. */
    public static final class_2960 OPEN_DRAWING = new class_2960("chalkplus", "open_drawing");

    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(SAVE_DRAWING, (server, player, handler, buf, responseSender) -> {
            DrawingPacket packet = DrawingPacket.read(buf);
            // The buffer is decoded on the receiving callback. The world is touched only in the
            // task handed to server.execute.
            server.execute(() -> saveDrawing(player, packet));
        });
    }

    static void openDrawingScreen(class_3222 player, DrawingPacket packet) {
        class_2540 buf = PacketByteBufs.create();
        // The order here (position, facing, hand, up direction, then the pixels) is the order that
        // DrawingPacket.read expects. The loop writes however many ints the array has, while read
        // always takes exactly 256.
        buf.method_10807(packet.pos());
        buf.method_10817(packet.facing());
        buf.method_10817(packet.hand());
        buf.method_10817(packet.upDirection());
        for (int pixel : packet.drawing()) {
            buf.method_53002(pixel);
        }
        ServerPlayNetworking.send(player, OPEN_DRAWING, buf);
    }

    /** Stores the drawing only on a chalk mark with that facing while that hand holds a chalk. */
    private static void saveDrawing(class_3222 player, DrawingPacket packet) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(packet.pos());
        // Position, facing and hand all come from the client, so each one is checked against the
        // world and the player's hand before anything is stored. A failed check drops the packet
        // without a reply.
        if (!(state.method_26204() instanceof ChalkMarkBlock) || state.method_11654(ChalkMarkBlock.FACING) != packet.facing()
                || !(player.method_5998(packet.hand()).method_7909() instanceof ChalkItem)
                || !(world.method_8321(packet.pos()) instanceof ChalkMarkBlockEntity mark)) {
            return;
        }
        mark.setDrawing(packet.drawing(), packet.upDirection());
        // The mark's state gets CUSTOM true on every save, including a save of an empty drawing.
        // The pixels were already passed through sanitizePixel by setDrawing.
        world.method_8501(packet.pos(), state.method_11657(ChalkMarkBlock.CUSTOM, true));
    }

    /** Both packets' layout: position, facing, hand, up direction, then 256 pixels. */
    public record DrawingPacket(class_2338 pos, class_2350 facing, class_1268 hand, class_2350 upDirection, int[] drawing) {
        public static DrawingPacket read(class_2540 buf) {
            // Java evaluates constructor arguments left to right, so the four reads happen in the
            // order openDrawingScreen wrote them. The pixel array is filled in place after
            // construction.
            DrawingPacket packet = new DrawingPacket(buf.method_10811(), buf.method_10818(class_2350.class), buf.method_10818(class_1268.class), buf.method_10818(class_2350.class), new int[256]);
            for (int i = 0; i < packet.drawing.length; ++i) {
                packet.drawing[i] = buf.readInt();
            }
            return packet;
        }
    }
}
