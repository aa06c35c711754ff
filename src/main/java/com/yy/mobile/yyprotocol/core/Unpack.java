package com.yy.mobile.yyprotocol.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads what {@link Pack} writes, in the same order; reading past the end throws. */
public class Unpack {
    private final byte[] data;
    private int pos;

    public Unpack(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public Uint8 popUint8() {
        return new Uint8((int) get(1));
    }

    public Uint16 popUint16() {
        return new Uint16((int) get(2));
    }

    public Uint32 popUint32() {
        return new Uint32(get(4));
    }

    public Uint64 popUint64() {
        return new Uint64(get(8));
    }

    public Int64 popInt64() {
        return new Int64(get(8));
    }

    /** Bytes after their 16-bit length. */
    public byte[] popBytes() {
        return take((int) get(2));
    }

    /** UTF-8 text after its 16-bit length. */
    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    /** UTF-8 text after its 32-bit length. */
    public String popString32() {
        return new String(take((int) get(4)), StandardCharsets.UTF_8);
    }

    /** Bytes not read yet. */
    public int remaining() {
        return data.length - pos;
    }

    @Override
    public String toString() {
        return "Unpack{size=" + data.length + ", pos=" + pos + "}";
    }

    private long get(int width) {
        if (pos + width > data.length) throw new IllegalStateException("unpack past the end: " + (pos + width) + " > " + data.length);
        long v = 0;
        for (int i = 0; i < width; i++) v |= (long) (data[pos++] & 0xff) << (8 * i);
        return v;
    }

    private byte[] take(int n) {
        if (n < 0 || pos + n > data.length) throw new IllegalStateException("unpack past the end: " + (pos + n) + " > " + data.length);
        byte[] b = Arrays.copyOfRange(data, pos, pos + n);
        pos += n;
        return b;
    }
}
