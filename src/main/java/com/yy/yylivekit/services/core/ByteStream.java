package com.yy.yylivekit.services.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The little-endian byte buffer that Bytesable and ByteStringable values write themselves to
 * and read themselves from; it grows as it is written.
 */
public class ByteStream {
    private ByteBuffer buffer;

    public ByteStream() {
        buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteStream(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void ensure(int more) {
        if (buffer.remaining() < more) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + more))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
    }

    public ByteStream putInt(int value) {
        ensure(4);
        buffer.putInt(value);
        return this;
    }

    public ByteStream putLong(long value) {
        ensure(8);
        buffer.putLong(value);
        return this;
    }

    public ByteStream putBytes(byte[] value) {
        ensure(4 + value.length);
        buffer.putInt(value.length);
        buffer.put(value);
        return this;
    }

    public int getInt() {
        return buffer.getInt();
    }

    public long getLong() {
        return buffer.getLong();
    }

    public byte[] getBytes() {
        byte[] out = new byte[buffer.getInt()];
        buffer.get(out);
        return out;
    }

    /**
     * What was written so far.
     */
    public byte[] toByteArray() {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), buffer.arrayOffset(), out, 0, out.length);
        return out;
    }
}
