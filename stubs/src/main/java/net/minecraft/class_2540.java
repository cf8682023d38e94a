// Stand-in for PacketByteBuf.
package net.minecraft;

import io.netty.buffer.*;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }
    /**
     * Three ints; the game packs the position into one long.
     */
    public void method_10807(class_2338 pos) { buf.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public class_2338 method_10811() { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
    public void method_10817(Enum<?> value) { buf.writeInt(value.ordinal()); }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[buf.readInt()]; }
    public void method_53002(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }
}
