// Stand-in for Minecraft's PacketByteBuf: a netty buffer with varints.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent.alloc(), parent.capacity(), parent.maxCapacity());
        writeBytes(parent);
    }

    /** Seven bits a byte, low bits first; the high bit says that more follow. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
