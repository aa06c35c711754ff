// Stand-in for the speech-message media library (com.yy.android.medialibrary): only the members this app calls.
package com.yy.android.medialibrary;

import java.nio.ByteBuffer;

public class PlayerUtils {

    /** A plain file header: the frame header type, the recorded length in ms and the extra value. */
    public static byte[] createHeaderBytes(int headerType, long durationMs, int extra) {
        return ByteBuffer.allocate(16).putInt(headerType).putLong(durationMs).putInt(extra).array();
    }
}
