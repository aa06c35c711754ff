package com.yy.mobile.yyprotocol.core;

/** A {@link Pack} with the write-style names: ints as 32-bit values, texts after a 16-bit length. */
public class ProtoWriter extends Pack {

    public ProtoWriter writeUint32(Uint32 v) {
        push(v);
        return this;
    }

    public ProtoWriter writeInt(int v) {
        push(new Uint32(v));
        return this;
    }

    public ProtoWriter writeString(String s) {
        push(s);
        return this;
    }

    /** Bytes after their 32-bit length. */
    @Override
    public ProtoWriter pushBytes(byte[] bytes) {
        pushString32(bytes);
        return this;
    }
}
