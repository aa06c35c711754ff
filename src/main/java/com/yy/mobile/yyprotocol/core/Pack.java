package com.yy.mobile.yyprotocol.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol fields in order, little-endian: unsigned ints in their width, texts and byte
 * arrays after a 16-bit length ({@link #pushString32} after a 32-bit one).
 */
public class Pack {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] patched;

    public Pack push(Uint8 v) {
        return put(v.v, 1);
    }

    public Pack push(Uint16 v) {
        return put(v.v, 2);
    }

    public Pack push(Uint32 v) {
        return put(v.v, 4);
    }

    public Pack push(Uint64 v) {
        return put(v.v, 8);
    }

    public Pack push(Int64 v) {
        return put(v.v, 8);
    }

    /** UTF-8 text after its 16-bit length. */
    public Pack push(String s) {
        return push(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
    }

    /** Bytes after their 16-bit length. */
    public Pack push(byte[] bytes) {
        byte[] b = bytes == null ? new byte[0] : bytes;
        put(b.length, 2);
        return raw(b);
    }

    /** Bytes after their 32-bit length. */
    public Pack pushString32(byte[] bytes) {
        byte[] b = bytes == null ? new byte[0] : bytes;
        put(b.length, 4);
        return raw(b);
    }

    /** Writes a nested message's fields. */
    public Pack push(Marshallable m) {
        m.marshall(this);
        return this;
    }

    /** Overwrites the 32-bit value at the byte offset (e.g. a length written first as 0). */
    public Pack replaceUint32(int offset, Uint32 v) {
        byte[] b = toBytes();
        for (int i = 0; i < 4; i++) b[offset + i] = (byte) (v.v >>> (8 * i));
        out.reset();
        out.write(b, 0, b.length);
        return this;
    }

    public int size() {
        return out.size();
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }

    private Pack put(long v, int width) {
        for (int i = 0; i < width; i++) out.write((int) (v >>> (8 * i)) & 0xff);
        return this;
    }

    private Pack raw(byte[] b) {
        out.write(b, 0, b.length);
        return this;
    }
}
