package com.yy.mobile.yyprotocol.core;

/** An unsigned 8-bit protocol value, held in int (the low 8 bits of what is given). */
public class Uint8 extends Number implements Comparable<Uint8> {
    public static final long serialVersionUID = 2512773791709683896L;

    public int v;

    public Uint8(int v) {
        this.v = v & 0xff;
    }

    @Override
    public double doubleValue() {
        return v;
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
        return v;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Uint8 && ((Uint8) obj).v == v;
    }

    @Override
    public String toString() {
        return Integer.toString(v);
    }

    @Override
    public int compareTo(Uint8 another) {
        return Integer.compare(v, another.v);
    }
}
