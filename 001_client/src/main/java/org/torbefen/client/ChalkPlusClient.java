/*
 * Client entrypoint that registers the mark renderer and the OPEN_DRAWING receiver. When a packet
 * arrives it opens ChalkDrawingScreen with the packet's mark, hand, up direction and drawing, plus
 * the block behind the mark and that block's colour.
 */
package org.torbefen.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.torbefen.*;

public class ChalkPlusClient implements ClientModInitializer {
    public void onInitializeClient() {
        class_5616.method_32144(ChalkPlus.CHALK_MARK_BLOCK_ENTITY, ChalkMarkBlockEntityRenderer::new);
        ClientPlayNetworking.registerGlobalReceiver(ChalkNetworking.OPEN_DRAWING, (client, handler, buf, responseSender) -> {
            ChalkNetworking.DrawingPacket packet = ChalkNetworking.DrawingPacket.read(buf);
            // Decoding happens in the callback, and opening the screen is deferred to
            // client.execute.
            client.execute(() -> openDrawingScreen(client, packet));
        });
    }

    private static void openDrawingScreen(class_310 client, ChalkNetworking.DrawingPacket packet) {
        // The hand is checked again when the packet arrives. If it no longer holds a ChalkItem, no
        // screen opens.
        if (!(client.field_1724.method_5998(packet.hand()).method_7909() instanceof ChalkItem chalk)) {
            return;
        }
        // Steps from the mark along facing.method_10153(). For a mark placed by ChalkItem this is
        // the block whose face was clicked.
        class_2338 supportPos = packet.pos().method_10093(packet.facing().method_10153());
        class_2680 supportState = client.field_1687.method_8320(supportPos);
        int faceColor = supportState.method_26205(client.field_1687, supportPos).field_16011;
        client.method_1507(new ChalkDrawingScreen(packet.pos(), packet.facing(), packet.hand(), packet.upDirection(), packet.drawing(), chalk, supportState, faceColor));
    }
}
