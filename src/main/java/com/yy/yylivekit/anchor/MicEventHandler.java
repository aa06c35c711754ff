/*
 * Listener for microphone events, each delivered as a MediaVideoMsg payload: mic state, audio
 * capture errors, capture volume, captured data info and encoded audio data info.
 */
package com.yy.yylivekit.anchor;

import com.norletix.video.MediaVideoMsg;

public interface MicEventHandler {
    void onMicState(MediaVideoMsg.MicStateInfo info);

    void onAudioCaptureErrorNotify(MediaVideoMsg.AudioCaptureErrorInfo info);
    void onAudioCaptureVolume(MediaVideoMsg.AudioCaptureVolumeInfo info);
    void onAudioMicCaptureDataInfo(MediaVideoMsg.AudioMicCaptureDataInfo info);
    void onAudioEncodeDataInfo(MediaVideoMsg.AudioEncodeDataInfo info);
}
