// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.util;

import java.io.IOException;
import java.io.InputStream;

/** Keeps the IOException of a read instead of throwing it, for decoders that swallow errors. */
public class ExceptionCatchingInputStream extends InputStream {
    private InputStream wrapped;
    private IOException exception;

    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result = new ExceptionCatchingInputStream();
        result.wrapped = toWrap;
        return result;
    }

    ExceptionCatchingInputStream() {
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long n) {
        try {
            return wrapped.skip(n);
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }

    public IOException getException() {
        return exception;
    }

    public void release() {
        exception = null;
        wrapped = null;
    }
}
