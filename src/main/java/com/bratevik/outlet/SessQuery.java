package com.bratevik.outlet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Records that the session SDK hands over as bytes inside other events (little-endian): a
 * microphone holder's time, and a user's roles by sub-channel.
 */
public class SessQuery {

    /** A microphone holder's remaining time in seconds. */
    public static class SessMicInfo {
        public int time;

        public void unmarshall(byte[] data) {
            ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            time = buf.remaining() >= 4 ? buf.getInt() : 0;
        }
    }

    /** A count, then that many (sub-channel id, role) pairs of unsigned 32-bit ints. */
    public static class SessUserRole {
        public List<SessEvent.SubChannelRoler> mRolers = new ArrayList<>();

        public void unmarshall(byte[] data) {
            ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            mRolers = new ArrayList<>();
            int count = buf.remaining() >= 4 ? buf.getInt() : 0;
            for (int i = 0; i < count && buf.remaining() >= 8; i++) {
                SessEvent.SubChannelRoler roler = new SessEvent.SubChannelRoler();
                roler.mSubSid = buf.getInt() & 0xFFFFFFFFL;
                roler.mRoler = buf.getInt();
                mRolers.add(roler);
            }
        }
    }
}
