package app.net;

import org.junit.Test;

import java.nio.ByteBuffer;

import static org.junit.Assert.assertNotSame;

/** Freed packet buffers are handed out again, each at most once. */
public class ByteBufferPoolTest {

    /** Two freed, fully read buffers hold equal (empty) remaining content; only the one handed out leaves the pool. */
    @Test
    public void aFreedBufferIsHandedOutOnlyOnce() {
        ByteBufferPool pool = new ByteBufferPool();
        ByteBuffer big = ByteBuffer.allocate(64);
        big.position(big.limit());
        ByteBuffer small = ByteBuffer.allocate(16);
        small.position(small.limit());
        pool.freeBuffer(big);
        pool.freeBuffer(small);

        ByteBuffer first = pool.newBuffer(16);
        ByteBuffer second = pool.newBuffer(16);
        assertNotSame(first, second);
    }
}
