package com.yy.mobile.yyprotocol.core;

public class Uint64 extends Number implements Comparable<Uint64> {
    public static final long serialVersionUID = 1L;

    /**
     * The 64 bits as sent; values at or above 2^63 show as negative longs.
     */
    public long v;

    public Uint64(long l) {
        this.v = l;
    }

    public Uint64(String s) {
        this.v = Long.parseUnsignedLong(s);
    }

    @Override
    public double doubleValue() {
        return v >= 0 ? v : ((v >>> 1) | (v & 1)) * 2.0;
    }

    @Override
    public float floatValue() {
        return v >= 0 ? v : ((v >>> 1) | (v & 1)) * 2f;
    }

    @Override
    public int intValue() {
        return (int) v;
    }

    @Override
    public long longValue() {
        return v;
    }

    @Override
    public int hashCode() {
        return 31 + (int) (v ^ (v >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Uint64.class != obj.getClass()) return false;
        return v == ((Uint64) obj).v;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(v);
    }

    @Override
    public int compareTo(Uint64 another) {
        return Long.compareUnsigned(v, another.v);
    }
}
