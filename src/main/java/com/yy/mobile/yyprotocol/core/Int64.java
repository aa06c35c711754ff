/*
 * Wraps a protocol 64-bit value in a long. The int constructor reads negative ints as unsigned
 * 32-bit values. Equality, hashing, ordering and text all use the stored long, which is compared
 * as signed.
 */
package com.yy.mobile.yyprotocol.core;

public class Int64 extends Number implements Comparable<Int64> {
    public static final long serialVersionUID = 2512773791709683899L;

    public long v;

    public Int64(long l) {
        this.v = l;
    }

    /**
     * Long.valueOf throws NumberFormatException for text that is not a decimal long.
     */
    public Int64(String s) {
        this.v = Long.valueOf(s);
    }

    public Int64(int l) {
        // toBinaryString gives the 32 two's-complement bits with no sign, so -1 parses as
        // 4294967295 and Integer.MIN_VALUE as 2147483648.
        if (l < 0) {
            this.v = Long.valueOf(Integer.toBinaryString(l), 2);
        } else {
            this.v = l;
        }
    }

    public static Int64 toUInt(long x) {
        return new Int64(x);
    }

    public static Int64 toUInt(int x) {
        return new Int64(x);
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
        // Requires the exact class, so a subclass instance never equals an Int64 holding the same
        // v.
        if (Int64.class != obj.getClass()) return false;
        Int64 other = (Int64) obj;
        return v == other.v;
    }

    @Override
    public String toString() {
        return Long.toString(v);
    }

    @Override
    public int compareTo(Int64 another) {
        return Long.compare(v, another.longValue());
    }
}
