package com.yy.mobile.yyprotocol.core;

/** An unsigned 64-bit protocol value, held in long (its bits; read unsigned). */
public class Uint64 extends Number implements Comparable<Uint64> {
    public static final long serialVersionUID = 2512773791709683900L;

    public long v;

    public Uint64(long v) {
        this.v = v;
    }

    @Override
    public double doubleValue() {
        return v >= 0 ? (double) v : (double) (v >>> 1) * 2.0;
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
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
        return Long.hashCode(v);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Uint64 && ((Uint64) obj).v == v;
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
