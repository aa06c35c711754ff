// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.util;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a ByteBuffer as a stream. */
public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static InputStream toStream(final ByteBuffer buffer) {
        final ByteBuffer buf = buffer.duplicate();
        return new InputStream() {
            private int markPos = -1;

            @Override
            public int available() {
                return buf.remaining();
            }

            @Override
            public int read() {
                return buf.hasRemaining() ? buf.get() & 0xFF : -1;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                if (!buf.hasRemaining()) {
                    return -1;
                }
                int n = Math.min(len, buf.remaining());
                buf.get(b, off, n);
                return n;
            }

            @Override
            public synchronized void mark(int readLimit) {
                markPos = buf.position();
            }

            @Override
            public boolean markSupported() {
                return true;
            }

            @Override
            public synchronized void reset() throws java.io.IOException {
                if (markPos == -1) {
                    throw new java.io.IOException("Cannot reset to unset mark position");
                }
                buf.position(markPos);
            }

            @Override
            public long skip(long n) {
                int skipped = (int) Math.min(n, buf.remaining());
                buf.position(buf.position() + skipped);
                return skipped;
            }
        };
    }
}
