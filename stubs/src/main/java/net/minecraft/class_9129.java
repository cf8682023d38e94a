// Stand-in for RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.*;

public class class_9129 extends class_2540 {
    public class_9129(ByteBuf buf) {
        super(buf);
    }
}
