package com.yy.mobile.yyprotocol.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads back what a Pack wrote, in the same order and widths. Reading past the end throws
 * UnpackException.
 */
public class Unpack {

    private final ByteBuffer buffer;

    public Unpack(byte[] bytes) {
        this(bytes, 0, bytes == null ? 0 : bytes.length);
    }

    public Unpack(byte[] bytes, int offset, int length) {
        buffer = ByteBuffer.wrap(bytes == null ? new byte[0] : bytes, offset, length).slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    public Uint8 popUint8() {
        try {
            return new Uint8(buffer.get());
        } catch (BufferUnderflowException e) {
            throw new UnpackException(e);
        }
    }

    public Uint16 popUint16() {
        try {
            return new Uint16(buffer.getShort());
        } catch (BufferUnderflowException e) {
            throw new UnpackException(e);
        }
    }

    public Uint32 popUint32() {
        try {
            return new Uint32(buffer.getInt() & 0xFFFFFFFFL);
        } catch (BufferUnderflowException e) {
            throw new UnpackException(e);
        }
    }

    public Uint64 popUint64() {
        try {
            return new Uint64(buffer.getLong());
        } catch (BufferUnderflowException e) {
            throw new UnpackException(e);
        }
    }

    public Int64 popInt64() {
        return new Int64(popUint64().longValue());
    }

    public boolean popBoolean() {
        return popUint8().intValue() != 0;
    }

    public byte[] popBytes() {
        return popRaw(popUint16().intValue());
    }

    public byte[] popBytes32() {
        return popRaw((int) popUint32().longValue());
    }

    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    public String popString32() {
        return new String(popBytes32(), StandardCharsets.UTF_8);
    }

    public <T extends Marshallable> T popMarshallable(T value) {
        value.unmarshall(this);
        return value;
    }

    public byte[] popRaw(int length) {
        if (length < 0 || length > buffer.remaining()) {
            throw new UnpackException("need " + length + " bytes, " + buffer.remaining() + " left");
        }
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    public int size() {
        return buffer.remaining();
    }

    /**
     * The bytes not yet read, in hex, for logging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = buffer.position(); i < buffer.limit(); i++) {
            sb.append(String.format("%02x", buffer.get(i)));
        }
        return sb.toString();
    }

    public static class UnpackException extends RuntimeException {
        public UnpackException(String message) {
            super(message);
        }

        public UnpackException(Throwable cause) {
            super(cause);
        }
    }
}
