/*
 * Pool contract: obtain buffers by capacity, free them, report the total size and clear.
 */
package com.elretec.base;

import java.nio.ByteBuffer;

public interface IByteBufferPool {
    ByteBuffer newBuffer(int cap);

    void freeBuffer(ByteBuffer mb);

    int totalSize();

    void clear();
}
