// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk.audio;

import java.nio.ByteBuffer;

public interface IAudioEncodedFrameObserver {
    void onAudioEncodedFrame(ByteBuffer buffer, int dataLen, int headerType, int flags, long timestamp, int extra);
}
