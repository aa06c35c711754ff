/*
 * Frames a revenue packet on top of the Marshallable buffer. marshall copies everything written
 * into mBuffer up to its current position, then re-reads that array to fill the header fields.
 * unmarshall reads a little-endian header of a 4-byte length, a 4-byte URI and a 2-byte code, but
 * only when the packet has at least those 10 bytes.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.elretec.base.Marshallable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@DontProguardClass
public class RevenueProtocol extends Marshallable {
    public static final long URI = 4041273699L;
    private static final int CODE = 200;
    private long mLen;
    protected long mUri;
    protected int mCode;

    @Override
    public byte[] marshall() {

        // The length is taken from the buffer position, so every field must be written before this
        // call.
        mLen = mBuffer.position();

        // Read array content
        byte[] array = new byte[(int) mLen];
        mBuffer.position(0);
        mBuffer.get(array);

        // Re-parsing replaces mBuffer with a wrap of the returned array and fills mLen, mUri and
        // mCode from its first bytes.
        unmarshall(array);
        return array;
    }

    @Override
    public void unmarshall(byte[] packet) {

        // A packet shorter than 10 bytes leaves mBuffer and every field unchanged.
        if (packet.length >= 10) {
            mBuffer = ByteBuffer.wrap(packet);
            // The byte order has to be set before the first read, or multi-byte values would be
            // read big-endian.
            mBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The mask reads the int as unsigned. For example, bytes FF FF FF FF give 4294967295
            // rather than -1.
            mLen = popInt() & 0xFFFFFFFFL; // len
            mUri = popInt() & 0xFFFFFFFFL; // uri
            // The mask turns a negative short into its unsigned value, so -1 becomes 65535.
            mCode = mBuffer.getShort() & 0xFFFF; // code
        }
    }
}
