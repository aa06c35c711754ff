package app.net;

import com.elretec.base.IByteBufferPool;
import com.elretec.base.IMshBuffer;

import java.nio.ByteBuffer;

/**
 * A packet buffer whose storage comes from the shared pool (a plain allocation while there is none);
 * it grows by taking a larger buffer, and freeBuffer gives the storage back.
 */
public class PacketBuffer implements IMshBuffer {
    private final IByteBufferPool pool;
    private ByteBuffer buffer;

    public PacketBuffer(int capacity, IByteBufferPool pool) {
        this.pool = pool;
        this.buffer = allocate(capacity);
    }

    private ByteBuffer allocate(int capacity) {
        return pool != null ? pool.newBuffer(capacity) : ByteBuffer.allocate(capacity);
    }

    /** Grows to at least newcap bytes, keeping what was written; returns the capacity. */
    @Override
    public int increase_capacity(int newcap) {
        if (buffer == null) {
            buffer = allocate(newcap);
        } else if (newcap > buffer.capacity()) {
            ByteBuffer larger = allocate(newcap);
            buffer.flip();
            larger.put(buffer);
            if (pool != null) {
                pool.freeBuffer(buffer);
            }
            buffer = larger;
        }
        return buffer.capacity();
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return buffer;
    }

    @Override
    public void freeBuffer() {
        if (buffer != null && pool != null) {
            pool.freeBuffer(buffer);
        }
        buffer = null;
    }

    /** Replaces the content with the given bytes, growing as needed. */
    @Override
    public void wrap(byte[] bytes) {
        if (buffer == null) {
            buffer = allocate(bytes.length);
        }
        buffer.clear();
        increase_capacity(bytes.length);
        buffer.put(bytes);
    }
}
