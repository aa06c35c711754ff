/*
 * Holds an unsigned 32-bit protocol value widened to a long, so it can exceed Integer.MAX_VALUE.
 * The long and String constructors store their input without range checks.
 */
package com.yy.mobile.yyprotocol.core;

public class Uint32 extends Number implements Comparable<Uint32> {
    public static final long serialVersionUID = 2512773791709683898L;

    public long v;

    public Uint32(long l) {
        this.v = l;
    }

    public Uint32(String s) {
        this.v = Long.valueOf(s);
    }

    public Uint32(int l) {
        if (l < 0) {
            // A negative int is reinterpreted bit for bit: -2 becomes 31 ones and a zero, which
            // parses base 2 to 4294967294, the same result as l & 0xFFFFFFFFL.
            this.v = Long.valueOf(Integer.toBinaryString(l), 2);
        } else {
            this.v = l;
        }
    }

    public static Uint32 toUInt(long x) {
        return new Uint32(x);
    }

    public static Uint32 toUInt(int x) {
        return new Uint32(x);
    }

    @Override
    public double doubleValue() {
        return v;
    }

    @Override
    public float floatValue() {
        return v;
    }

    @Override
    public int intValue() {
        // This is a narrowing cast, so values above Integer.MAX_VALUE come back negative; for
        // example, 4294967295 gives -1.
        return (int) v;
    }

    @Override
    public long longValue() {
        return v;
    }

    @Override
    public int hashCode() {
        // Long.hashCode of v plus 31, which keeps it consistent with equals comparing v.
        return 31 + (int) (v ^ (v >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Uint32.class != obj.getClass()) return false;
        Uint32 other = (Uint32) obj;
        return v == other.v;
    }

    @Override
    public String toString() {
        return Long.toString(v);
    }

    @Override
    public int compareTo(Uint32 another) {
        return Long.compare(this.v, another.longValue());
    }
}
