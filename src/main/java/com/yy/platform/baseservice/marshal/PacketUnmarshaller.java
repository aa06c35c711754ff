package com.yy.platform.baseservice.marshal;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a packet of the base service: little-endian numbers, texts with a 16-bit length and
 * byte blocks with a 32-bit length, in the order a subclass pops them after unmarshall.
 */
public class PacketUnmarshaller {
    protected ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.LITTLE_ENDIAN);

    public void unmarshall(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes == null ? new byte[0] : bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int popInt() {
        return buffer.getInt();
    }

    public long popInt64() {
        return buffer.getLong();
    }

    public short popShort() {
        return buffer.getShort();
    }

    public byte[] popBytes32() {
        int length = buffer.getInt();
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    public byte[] popBytes16() {
        int length = buffer.getShort() & 0xFFFF;
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    public String popString16(String charset) {
        byte[] bytes = popBytes16();
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
