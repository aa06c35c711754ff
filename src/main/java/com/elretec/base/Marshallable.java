package com.elretec.base;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the packed protocols: subclasses write into and read from mBuffer (little-endian).
 * marshall returns the bytes written so far; unmarshall wraps received bytes for the pop calls.
 */
public class Marshallable {

    protected ByteBuffer mBuffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);

    public byte[] marshall() {
        byte[] out = new byte[mBuffer.position()];
        ByteBuffer copy = mBuffer.duplicate();
        ((Buffer) copy).flip();
        copy.get(out);
        return out;
    }

    public void unmarshall(byte[] bytes) {
        mBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** A 32-bit value. */
    public int popInt() {
        return mBuffer.getInt();
    }

    /** A 64-bit value. */
    public long popInt64() {
        return mBuffer.getLong();
    }
}
