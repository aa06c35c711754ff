package app.packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A message of the binary YY protocol, little-endian: a 10-byte header (packet length, uri and
 * result code) and then fields read in order with the pop methods.
 * Strings and byte blocks carry a 16-bit length ("32" variants a 32-bit one), arrays a 32-bit
 * count.
 */
public class BinaryMessage {
    public static final int HEADER_SIZE = 10;

    public int packetLength;
    public int uri;
    public short resCode;

    protected ByteBuffer buffer;

    /**
     * Reads a whole packet: the header first, then the subclass reads its fields.
     */
    public void unmarshall(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        popHeader();
    }

    /**
     * Reads from a buffer shared with the caller (for example one row of a list); the header is
     * read only where the subclass asks for it.
     */
    public void unmarshall(ByteBuffer data) {
        buffer = data.order(ByteOrder.LITTLE_ENDIAN);
    }

    public void popHeader() {
        packetLength = popInt();
        uri = popInt();
        resCode = buffer.getShort();
    }

    public byte popByte() {
        return buffer.get();
    }

    public boolean popBool() {
        return buffer.get() != 0;
    }

    public int popInt() {
        return buffer.getInt();
    }

    /**
     * An unsigned 32-bit value.
     */
    public long popInt2Long() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long popInt64() {
        return buffer.getLong();
    }

    public byte[] popBytes() {
        return popRaw(buffer.getShort() & 0xFFFF);
    }

    public byte[] popBytes32() {
        return popRaw(buffer.getInt());
    }

    /**
     * A 16-bit counted string in the platform charset.
     */
    public String popString16() {
        return new String(popBytes());
    }

    public String popString16UTF8() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    public int[] popIntArray() {
        int[] values = new int[buffer.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = buffer.getInt();
        }
        return values;
    }

    public long[] popIntArray2Long() {
        long[] values = new long[buffer.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = buffer.getInt() & 0xFFFFFFFFL;
        }
        return values;
    }

    private byte[] popRaw(int length) {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }
}
