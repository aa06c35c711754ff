package app.sdk.protocol;

import java.util.Collections;
import java.util.Map;

/**
 * A channel packet from the SDK: its fields are numbered, each holding an int or bytes.
 */
public final class ChannelPacket {

    private ChannelPacket() {
    }

    /** Reads a packet's numbered fields. An absent int reads as -1 and absent bytes as null. */
    public static final class Reader {
        private final Map<Integer, Integer> ints;
        private final Map<Integer, byte[]> bytes;

        public Reader(Map<Integer, Integer> ints, Map<Integer, byte[]> bytes) {
            this.ints = ints != null ? ints : Collections.<Integer, Integer>emptyMap();
            this.bytes = bytes != null ? bytes : Collections.<Integer, byte[]>emptyMap();
        }

        public int getInt(int index) {
            Integer value = ints.get(index);
            return value != null ? value : -1;
        }

        public byte[] getBytes(int index) {
            return bytes.get(index);
        }
    }
}
