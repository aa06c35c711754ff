package app.request;

import com.elretec.base.IMshBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A request packet of the binary YY protocol, the write side of app.packet.BinaryMessage:
 * little-endian fields pushed in order, strings and byte blocks with a 16-bit length. A subclass
 * pushes its fields in marshall() and then returns super.marshall().
 */
public class Request2 {

    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** The module the request goes to. */
    public int getModuleType() {
        return 0;
    }

    /** The request's type within its module; -1 when the subclass sets none. */
    public int getType() {
        return -1;
    }

    public int getRequestType() {
        return getType();
    }

    /** The fields pushed so far; the buffer is emptied for the next marshall. */
    public byte[] marshall() {
        byte[] data = out.toByteArray();
        out.reset();
        return data;
    }

    /** Marshalls into the given packet buffer as well (the SDK's send path); returns the same bytes. */
    public byte[] marshall(IMshBuffer buffer) {
        byte[] data = marshall();
        buffer.wrap(data);
        return data;
    }

    public void pushByte(byte value) {
        out.write(value);
    }

    public void pushBool(boolean value) {
        out.write(value ? 1 : 0);
    }

    public void pushShort(short value) {
        out.write(value);
        out.write(value >> 8);
    }

    public void pushInt(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >> (8 * i));
        }
    }

    /** The low 32 bits, as an unsigned int on the wire. */
    public void pushInt(long value) {
        pushInt((int) value);
    }

    public void pushInt64(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)));
        }
    }

    public void pushBytes(byte[] value) {
        if (value == null) {
            value = new byte[0];
        }
        pushShort((short) value.length);
        out.write(value, 0, value.length);
    }

    /** A 16-bit counted string in the platform charset, as BinaryMessage.popString16 reads it. */
    public void pushString16(String value) {
        pushBytes(value == null ? null : value.getBytes());
    }

    public void pushString16UTF8(String value) {
        pushBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }
}
