/*
 * Base protocol on a ByteBuffer. marshall copies out the bytes written so far, then rereads them
 * through unmarshall, which swaps mBuffer for a wrap of that copy. unmarshall decodes a 10-byte
 * little-endian header of length, uri and code.
 */
package com.garvato.business.revenue;

import com.elretec.base.Marshallable;
import com.yy.mobile.util.DontProguardClass;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 协议基类
 */
@DontProguardClass
public class RevenueProtocol extends Marshallable {

    public final static long URI = 4041273699L;
    public final static int CODE = 200;

    public long mLen;
    public long mUri;
    public int mCode;

    @Override
    public byte[] marshall() {
        mLen = mBuffer.position();
        byte[] protocolBuffer = new byte[(int) mLen];
        ((Buffer) mBuffer).position(0);
        mBuffer.get(protocolBuffer);
        unmarshall(protocolBuffer);
        return protocolBuffer;
    }

    @Override
    public void unmarshall(byte[] protocolBuffer) {
        if (protocolBuffer.length < 10) {
            return;
        }
        mBuffer = ByteBuffer.wrap(protocolBuffer);
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // The mask yields the unsigned value; an int of -1 becomes 4294967295.
        mLen = popInt() & 0xFFFFFFFFL;
        mUri = popInt() & 0xFFFFFFFFL;
        mCode = mBuffer.getShort();
    }
}
