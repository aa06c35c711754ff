package com.syroren.im._internals.bridge.marshall;

import java.nio.ByteBuffer;

/**
 * A request buffer taken from a pool; freeBuffer() gives it back.
 */
public final class MshBuffer {
    private final NativeByteBufferPool pool;
    private ByteBuffer buffer;

    public MshBuffer(int capacity, NativeByteBufferPool pool) {
        this.pool = pool;
        this.buffer = pool.obtain(capacity);
    }

    /**
     * Copies the bytes in, growing the buffer when needed, and returns them.
     */
    public byte[] put(byte[] bytes) {
        if (buffer == null || buffer.capacity() < bytes.length) {
            pool.release(buffer);
            buffer = pool.obtain(bytes.length);
        }
        buffer.clear();
        buffer.put(bytes);
        return bytes;
    }

    public void freeBuffer() {
        pool.release(buffer);
        buffer = null;
    }
}
