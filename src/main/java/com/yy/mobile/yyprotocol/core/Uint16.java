package com.yy.mobile.yyprotocol.core;

/** An unsigned 16-bit protocol value, held in int (the low 16 bits of what is given). */
public class Uint16 extends Number implements Comparable<Uint16> {
    public static final long serialVersionUID = 2512773791709683897L;

    public int v;

    public Uint16(int v) {
        this.v = v & 0xffff;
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
        return obj instanceof Uint16 && ((Uint16) obj).v == v;
    }

    @Override
    public String toString() {
        return Integer.toString(v);
    }

    @Override
    public int compareTo(Uint16 another) {
        return Integer.compare(v, another.v);
    }
}
