package com.yy.mobile.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps returned byte buffers, up to sizeLimit bytes in all, so that getBuf can hand one out again
 * instead of allocating. A buffer from getBuf has exactly the asked length.
 */
public class ByteArrayPool {
    private final int mSizeLimit;
    private final List<byte[]> mBuffers = new ArrayList<>();
    private int mCurrentSize;

    public ByteArrayPool(int sizeLimit) {
        mSizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < mBuffers.size(); i++) {
            byte[] buf = mBuffers.get(i);
            if (buf.length == len) {
                mCurrentSize -= buf.length;
                mBuffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > mSizeLimit) {
            return;
        }
        mBuffers.add(buf);
        mCurrentSize += buf.length;
        while (mCurrentSize > mSizeLimit) {
            mCurrentSize -= mBuffers.remove(0).length;
        }
    }
}
