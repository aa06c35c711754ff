/*
 * Listener for quality reports during publishing. It receives forwarding status, upload rate and
 * line counts, audio capture errors, and audio and video link details. It also receives a
 * suggested video bitrate, whether low-delay encode mode is on, publisher loss notices and
 * publisher statistics.
 */
package com.yy.yylivekit.anchor;

import com.norletix.video.MediaVideoMsg;

public interface QosEventHandler {

    void onNotifyForwardStatusInfoEvent(MediaVideoMsg.NotifyForwardStatusInfo notifyForwardStatusInfo);

    void onVideoUploadRateEvent(int sentbyteRate, int target_delta);

    void onVideoUploadInfoEvent(int sdtlineNum, int transLineNum);

    void onAudioCaptureErrorEvent(long timeStamp, int errorType);
    void onAudioLinkInfoNotify(MediaVideoMsg.MediaLinkInfo mediaLinkInfo);

    void onSuggestDynamicBitrateEvent(int videoBitrate);

    void onLowDelayEncodeModeInfoEvent(boolean isLowDelay);

    void onVideoPublisherLossNotifyInfo(MediaVideoMsg.VideoPulisherLossNotifyInfo videoPulisherLossNotifyInfo);
    void onVideoLinkInfoNotify(MediaVideoMsg.VideoLinkInfo videoLinkInfo);
    void onVideoPublisherStatInfo(MediaVideoMsg.VideoPublisherStatInfo videoPublisherStatInfo);
}
