// Stand-in for Fabric's ClientPlayNetworking: the server's receiver reads what is sent in the same call.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.*;

public final class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { RECEIVERS.put(id, handler); }

    public static void send(class_2960 id, class_2540 buf) {
        // Passes a new server on each call and null handler and sender, where Fabric passes the
        // running server and live objects.
        ServerPlayNetworking.RECEIVERS.get(id).receive(new MinecraftServer(), class_310.method_1551().field_1724, null, buf, null);
    }

    public static void send(class_8710 payload) {
        Object decoded = PayloadTypeRegistry.CODECS.get(payload.method_56479()).decode(new class_9129(Unpooled.buffer()));
        ServerPlayNetworking.PAYLOADS.get(payload.method_56479()).receive(decoded, new ServerPlayNetworking.Context(new MinecraftServer(), class_310.method_1551().field_1724));
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }
}
