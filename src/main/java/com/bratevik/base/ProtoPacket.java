package com.bratevik.base;

import com.elretec.base.IProtoPacket;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the session SDK's packets: the byte-array forms go through the ByteBuffer forms, in which
 * a subclass writes and reads its own fields (little-endian, as the protocol is). This base has no
 * fields, so it writes and reads nothing.
 */
public class ProtoPacket implements IProtoPacket {

    private static final int MAX_SIZE = 64 * 1024;

    @Override
    public byte[] marshall() {
        ByteBuffer mb = ByteBuffer.allocate(MAX_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        marshall(mb);
        mb.flip();
        byte[] bytes = new byte[mb.remaining()];
        mb.get(bytes);
        return bytes;
    }

    @Override
    public void marshall(ByteBuffer mb) {
    }

    @Override
    public void unmarshall(byte[] bytes) {
        unmarshall(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    public void unmarshall(ByteBuffer mb) {
    }
}
