/*
 * Buffer holder that can grow to a new capacity, wrap bytes, and be freed.
 */
package com.elretec.base;

import java.nio.ByteBuffer;

public interface IMshBuffer {
    int increase_capacity( int newcap );

    ByteBuffer getByteBuffer();

    void freeBuffer();

    void wrap(byte[] bytes);
}
