// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose mark can always be reset to (the buffer grows to keep it). */
public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, BUFFER_SIZE);
    }

    /** Lets the mark be kept no further than what is buffered already. */
    public synchronized void fixMarkLimit() {
        marklimit = buf.length;
    }

    public synchronized void release() {
        marklimit = 0;
    }
}
