// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Does not read past the limit given to mark(). */
public class MarkEnforcingInputStream extends FilterInputStream {
    private static final int UNSET = Integer.MIN_VALUE;
    private int availableBytes = UNSET;

    public MarkEnforcingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        availableBytes = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (availableBytes != UNSET && availableBytes <= 0) {
            return -1;
        }
        int result = super.read();
        if (result != -1 && availableBytes != UNSET) {
            availableBytes--;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int toRead = availableBytes == UNSET ? byteCount : Math.min(byteCount, availableBytes);
        if (toRead <= 0) {
            return -1;
        }
        int result = super.read(buffer, byteOffset, toRead);
        if (result > 0 && availableBytes != UNSET) {
            availableBytes -= result;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        availableBytes = UNSET;
    }

    @Override
    public int available() throws IOException {
        int available = super.available();
        return availableBytes == UNSET ? available : Math.min(availableBytes, available);
    }
}
