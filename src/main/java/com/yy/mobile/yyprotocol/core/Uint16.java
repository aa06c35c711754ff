package com.yy.mobile.yyprotocol.core;

public class Uint16 extends Number implements Comparable<Uint16> {
    public static final long serialVersionUID = 1L;

    public int v;

    /**
     * Keeps the low 16 bits, read as unsigned.
     */
    public Uint16(long l) {
        this.v = (int) (l & 0xFFFFL);
    }

    public Uint16(String s) {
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
        if (Uint16.class != obj.getClass()) return false;
        return v == ((Uint16) obj).v;
    }

    @Override
    public String toString() {
        return Long.toString(longValue());
    }

    @Override
    public int compareTo(Uint16 another) {
        return Long.compare(longValue(), another.longValue());
    }
}
