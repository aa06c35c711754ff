// Stand-in for the RPC service SDK's result code (com.irpcservice): only the members this app calls.
package com.irpcservice;

public class Code {
    private final String desc;
    private final int value;

    public Code(int value) {
        this("", value);
    }

    public Code(String desc, int value) {
        this.desc = desc;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + " " + desc;
    }
}
