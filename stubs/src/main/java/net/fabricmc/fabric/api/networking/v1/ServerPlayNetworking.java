// Stand-in for Fabric's ServerPlayNetworking; it passes null network handlers and senders.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.*;

public final class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler> PAYLOADS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { RECEIVERS.put(id, handler); }
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { PAYLOADS.put(id, handler); }
    /**
     * Ignores the player and calls the client receiver at once, whereas Fabric sends the packet
     * over that player's connection.
     */
    public static void send(class_3222 player, class_2960 id, class_2540 buf) { ClientPlayNetworking.RECEIVERS.get(id).receive(class_310.method_1551(), null, buf, null); }

    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
    }

    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }

    public record Context(MinecraftServer server, class_3222 player) { }
}
