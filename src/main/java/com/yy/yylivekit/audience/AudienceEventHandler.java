/*
 * Callback set for the audience side: it reports players being generated and terminated, and it
 * relays media-service notifications about mic and audio state, video stalls, first frames,
 * metadata, speaker changes, render volume and per-stream transfer config. Most payloads are
 * MediaVideoMsg types passed as they arrive.
 */
package com.yy.yylivekit.audience;

import com.norletix.video.MediaVideoMsg;
import com.yy.yylivekit.model.TransConfig;

import java.util.Map;
import java.util.Set;

public interface AudienceEventHandler {
    /**
     * Receives a player that has just been created; onTerminatePlayer is its counterpart when a
     * player ends.
     */
    void onGeneratePlayer(YLKAbsPlayer player);

    void onTerminatePlayer(YLKAbsPlayer player);

    /***
     * 上下麦音频流信息更新
     */
    void onChannelAudioStateNotify(MediaVideoMsg.ChannelAudioStateInfo audioStateInfo);

    /**
     * 媒体服务推送取消上下麦流
     */
    void onNoLiveInfoNotify();

    /***
     * 收到视频卡顿回调
     */
    void onVideoViewerLossNotifyInfo(MediaVideoMsg.VideoViewLossNotifyInfo noVideoInfo);

    /***
     * 解析服务返回的单个流回调通知
     */
    void onTransConfigNotify(Set<TransConfig> transConfigs);

    /***
     * 播放状态回调通知
     */
    void onPlayAudioStateNotify(MediaVideoMsg.PlayAudioStateInfo audioPlayStateInfo);

    /***
     * 元数据信息更新回调通知
     */
    void onUpdateMetaData(Map<Long, Map<Short, Long>> metaData);

    /***
     * 音频流信息回调
     */
    void onAudioStreamStatusInfo(MediaVideoMsg.LiveAudioStreamStatusInfo audioStreamStatusInfo);

    /**
     * 上下麦结果回调通知（对方发言者）
     */
    void onAudioSpeakerInfoNotity(MediaVideoMsg.AudioSpeakerInfo audioSpeakerInfo);

    /**
     * 上下麦结果回调通知（自己静音）
     */
    void onAudioSpeakerStopMicNotity(MediaVideoMsg.AudioSpeakerStopMic audioSpeakerStopMic);

    /**
     * 首帧视频流回调
     */
    void onFirstFrameSeeNotify(MediaVideoMsg.FirstFrameSeeInfo firstFrameSeeInfo);

    /***
     * 上下麦麦上音量回调
     */
    void onAudioRenderVolume(MediaVideoMsg.AudioRenderVolumeInfo audioRenderVolumeInfo);
}
