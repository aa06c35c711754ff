package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol fields in little-endian order: unsigned numbers at their width, strings and byte
 * arrays behind a 16-bit length (pushString32: a 32-bit length). Each push returns this pack, so
 * calls chain.
 */
public class Pack {

    private ByteBuffer buffer;

    public Pack() {
        this(64);
    }

    public Pack(int capacity) {
        buffer = ByteBuffer.allocate(Math.max(capacity, 16)).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void ensure(int more) {
        if (buffer.remaining() < more) {
            int cap = Math.max(buffer.capacity() * 2, buffer.position() + more);
            ByteBuffer grown = ByteBuffer.allocate(cap).order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            grown.put(buffer);
            buffer = grown;
        }
    }

    public Pack push(Uint8 value) {
        ensure(1);
        buffer.put((byte) value.intValue());
        return this;
    }

    public Pack push(Uint16 value) {
        ensure(2);
        buffer.putShort((short) value.intValue());
        return this;
    }

    public Pack push(Uint32 value) {
        ensure(4);
        buffer.putInt((int) value.longValue());
        return this;
    }

    public Pack push(Uint64 value) {
        ensure(8);
        buffer.putLong(value.longValue());
        return this;
    }

    public Pack push(Int64 value) {
        ensure(8);
        buffer.putLong(value.longValue());
        return this;
    }

    public Pack push(boolean value) {
        return push(new Uint8(value ? 1 : 0));
    }

    /**
     * A null string is written as the empty one.
     */
    public Pack push(String value) {
        return push(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public Pack push(byte[] value) {
        byte[] b = value == null ? new byte[0] : value;
        push(new Uint16(b.length));
        return pushRaw(b);
    }

    public Pack pushString32(byte[] value) {
        byte[] b = value == null ? new byte[0] : value;
        push(new Uint32(b.length));
        return pushRaw(b);
    }

    /** Bytes after their 32-bit length (ProtoWriter's name for pushString32). */
    public Pack pushBytes(byte[] value) {
        return pushString32(value);
    }

    public Pack pushString32(String value) {
        return pushString32(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public Pack push(Marshallable value) {
        value.marshall(this);
        return this;
    }

    public Pack pushRaw(byte[] value) {
        ensure(value.length);
        buffer.put(value);
        return this;
    }

    /**
     * Overwrites four bytes already written at offset, e.g. a length field once the size is known.
     */
    public Pack replaceUint32(int offset, Uint32 value) {
        buffer.putInt(offset, (int) value.longValue());
        return this;
    }

    public int size() {
        return buffer.position();
    }

    public byte[] toBytes() {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }
}
