package com.yy.mobile.yyprotocol.core;

/** The body bytes of one protocol packet, filled by a message's marshall and read by its unmarshall. */
public class ProtoPacket extends ByteString {

    public ProtoPacket() {
        super();
    }

    public ProtoPacket(byte[] bytes) {
        super(bytes);
    }
}
