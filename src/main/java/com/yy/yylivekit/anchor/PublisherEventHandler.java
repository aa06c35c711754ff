/*
 * Listener for publishing events: success, or failure with a reason and error code. It also
 * receives the video encoder's resolution and type, its first frame, each encoded frame with its
 * length, timestamps and types, and the encoder parameter string.
 */
package com.yy.yylivekit.anchor;

import com.yy.mediaframework.base.VideoEncoderType;

public interface PublisherEventHandler {
    void onPublishSuccess();
    void onPublishFailed(int reason, int errorCode, String errorMsg);

    void onVideoEncodeResolution(int videoWidth, int videoHeight);
    void onVideoEncodeType(VideoEncoderType type);
    void onVideoEncodeFirstFrame();
    void onVideoEncodeData(byte[] data, int dataLen, long pts, long dts, int videoType, VideoEncoderType encoderType);

    void onEncodeEncParam(String encParam);
}
