package com.yy.mobile.yyprotocol.core;

public class Uint8 extends Number implements Comparable<Uint8> {
    public static final long serialVersionUID = 1L;

    public short v;

    /**
     * Keeps the low 8 bits, read as unsigned.
     */
    public Uint8(long l) {
        this.v = (short) (l & 0xFFL);
    }

    public Uint8(String s) {
        this(Long.parseLong(s));
    }

    @Override
    public double doubleValue() {
        return longValue();
    }

    @Override
    public float floatValue() {
        return longValue();
    }

    @Override
    public int intValue() {
        return (int) longValue();
    }

    @Override
    public long longValue() {
        return v;
    }

    @Override
    public int hashCode() {
        return 31 + (int) v;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Uint8.class != obj.getClass()) return false;
        return v == ((Uint8) obj).v;
    }

    @Override
    public String toString() {
        return Long.toString(longValue());
    }

    @Override
    public int compareTo(Uint8 another) {
        return Long.compare(longValue(), another.longValue());
    }
}
