// Stand-in for Fabric's PacketByteBufs.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import net.minecraft.*;

public final class PacketByteBufs {
    public static class_2540 create() { return new class_2540(Unpooled.buffer()); }
}
