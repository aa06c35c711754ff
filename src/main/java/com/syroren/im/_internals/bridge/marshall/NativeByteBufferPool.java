package com.syroren.im._internals.bridge.marshall;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * A shared pool of reusable direct buffers for engine requests.
 */
public final class NativeByteBufferPool {
    private static final NativeByteBufferPool INSTANCE = new NativeByteBufferPool();
    private static final int MAX_POOLED = 8;

    private final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    public static NativeByteBufferPool get() {
        return INSTANCE;
    }

    public synchronized ByteBuffer obtain(int capacity) {
        ByteBuffer buffer = free.poll();
        if (buffer == null || buffer.capacity() < capacity) {
            return ByteBuffer.allocateDirect(capacity);
        }
        buffer.clear();
        return buffer;
    }

    public synchronized void release(ByteBuffer buffer) {
        if (buffer != null && free.size() < MAX_POOLED) {
            free.push(buffer);
        }
    }
}
