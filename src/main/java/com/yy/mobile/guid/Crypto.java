package com.yy.mobile.guid;

/**
 * Two-way cipher of the guid as it is written to and read from external storage; null when the
 * data cannot be handled.
 */
public interface Crypto {
    byte[] encode(byte[] srcData);

    byte[] decode(byte[] srcData);
}
