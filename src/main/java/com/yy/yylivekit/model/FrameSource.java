/*
 * Declares a frame source that hands video frames, with timestamps and encoder type, and audio
 * frames, with rate and channels, to a callback set through setFrameCallback.
 */
package com.yy.yylivekit.model;

import com.yy.mediaframework.base.VideoEncoderType;

public interface FrameSource {

    interface FrameCallback {
        void onVideoFrameArrived(byte[] buffer, int size, long pts, long dts, int videoType, VideoEncoderType frameType);

        void onAudioFrameArrived(byte[] buffer, int size, int rate, int channel);
    }

    void setFrameCallback(FrameCallback callback);
}
