package com.yy.mobile.yyprotocol.core;

/** An {@link Unpack} with the read-style names, reading what {@link ProtoWriter} writes. */
public class ProtoReader extends Unpack {

    public ProtoReader(byte[] data) {
        super(data);
    }

    public Uint32 readUint32() {
        return popUint32();
    }

    public Uint16 readUint16() {
        return popUint16();
    }

    public int readInt() {
        return popUint32().intValue();
    }

    public String readString() {
        return popString();
    }

    /** Text written by {@link ProtoWriter#pushBytes}: after a 32-bit length. */
    public String popBytesAsString() {
        return popString32();
    }
}
