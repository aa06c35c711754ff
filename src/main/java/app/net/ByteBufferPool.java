package app.net;

import com.elretec.base.IByteBufferPool;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reuses freed packet buffers: newBuffer hands out the smallest free buffer that holds cap bytes
 * (cleared), or allocates one; freeBuffer puts a buffer back for the next request.
 */
public class ByteBufferPool implements IByteBufferPool {

    private final List<ByteBuffer> freeBuffers = new ArrayList<>();
    private int freeBytes = 0;

    @Override
    public synchronized ByteBuffer newBuffer(int cap) {
        ByteBuffer best = null;
        for (ByteBuffer buffer : freeBuffers) {
            if (buffer.capacity() >= cap && (best == null || buffer.capacity() < best.capacity())) {
                best = buffer;
            }
        }
        if (best == null) {
            return ByteBuffer.allocate(cap);
        }
        for (int i = 0; i < freeBuffers.size(); i++) {
            if (freeBuffers.get(i) == best) {
                freeBuffers.remove(i);
                break;
            }
        }
        freeBytes -= best.capacity();
        best.clear();
        return best;
    }

    @Override
    public synchronized void freeBuffer(ByteBuffer mb) {
        if (mb == null) {
            return;
        }
        for (ByteBuffer buffer : freeBuffers) {
            if (buffer == mb) {
                return;
            }
        }
        freeBuffers.add(mb);
        freeBytes += mb.capacity();
    }

    /**
     * The bytes held by the free buffers.
     */
    @Override
    public synchronized int totalSize() {
        return freeBytes;
    }

    @Override
    public synchronized void clear() {
        freeBuffers.clear();
        freeBytes = 0;
    }
}
