/*
 * Holds one process-wide byte buffer pool. initPool creates it under the class lock, and repeated
 * calls keep the first instance; getPool returns null until then.
 */
package app.signal;

import com.elretec.base.IByteBufferPool;

import app.net.ByteBufferPool;

import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferPoolHolder {
    public static AtomicReference<IByteBufferPool> pool = new AtomicReference<IByteBufferPool>(null);


    public static synchronized void initPool()
    {
        if (pool.get() == null)
            pool.set(new ByteBufferPool());
    }

    public static IByteBufferPool getPool() {
        return pool.get();
    }
}
