package com.garvato.common.media;

import android.media.MediaPlayer;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media2.PlayVoiceCallback;
import app.media2.RecordVoiceCallback;

import com.garvato.common.core.IBaseCore;

public interface IMediaCore extends IBaseCore {
    /**
     * 初始化音频解码，录音等
     */
    void initMediaConfig();

    /**
     * 切换语音
     */
    void switchVoice(boolean isInSilient);

    /**
     * 关闭麦克风
     */
    void closeMic();

    /**
     * 设置音效
     */
    void setMusicStyle(int style);

    //------------------------------关闭、开启音频采集，停止、发布 音频流---------------------------------

    void closeAudioCapture(boolean close);

    /**
     * openMic comes in three forms: no flags, one flag, or three flags. There is no two-flag form.
     */
    void openMic();

    void closeMic(boolean isClose);

    /**
     * 开启音频采集
     *
     * @param isAdapterSkr 是否需要适配Skr逻辑
     */
    void openMic(boolean isAdapterSkr);

    /**
     * @param isAdapterSkr    是否需要适配Skr逻辑
     * @param isClose         是否关闭麦克风
     * @param isKeepMicStatus 是否改变麦克风状态
     */
    void openMic(boolean isAdapterSkr, boolean isClose, boolean isKeepMicStatus);

    /**
     * 是否打开了麦克风
     */
    boolean isOpenMic();

    /**
     * 发布音频流
     */
    void publishAudioStream();


    /**
     * 设置 媒体音量
     *
     * @param volumeRatio 0-100之间
     */
    void setMediaVolume(int volumeRatio);

    /**
     * 设置 虚拟音量
     *
     * @param volumeRatio volumeRatio 0-100之间
     */
    void setVirtualVolume(int volumeRatio);

    /**
     * 获取媒体音量大小
     */
    int getCurrentMediaVolume();

    /**
     * 获取最大音频音量
     */
    int getMaxMediaVolume();

    /**
     * 获取 虚拟音量
     */
    int getCurrentVirtualVolume();

    /**
     * 获取最大虚拟音量
     */
    int getMaxVirtualVolume();

    /**
     * 获取mediaPlayer
     */
    @Nullable
    MediaPlayer getMediaPlayer();

    /**
     * 获取独立音效播放器
     */
    @Nullable
    MediaPlayer getIndependendMediaPlayer();


    /**
     * 释放MediaPlayer
     */
    void destroy();

    /**
     * 设置背景音
     *
     * @param oId 背景音id
     */
    void setBgMusic(long oId);


    /**
     * 恢复麦克风
     */
    void recoveryMic();

    void deInit();

    /****
     * 获取麦上硬件音量大小
     */
    @IntRange(from = 0, to = 100)
    int getMicVolume();

    /****
     * 设置麦上硬件音量大小
     * @param volume 音量大小 0-100
     */
    void setMicVolume(@IntRange(from = 0, to = 100) int volume);

    /**
     * 释放麦克
     */
    void setReleaseMic();

    /**
     * 设置音频预览
     */
    void setAudioPreview(boolean react);

    /***
     * 麦序--观众开始Call后关闭自己的麦克风
     */
    void closeMic4Call();

    /***
     * 麦序--结束call后恢复自己的麦克风
     */
    void recoverMic4Call();

    boolean getChannelVoiceStateConfig(boolean needShow);

    /**
     * change is a boxed Boolean and may be null, unlike the primitive flags in the other closeMic
     * overloads.
     */
    void closeMic(boolean force, Boolean change);

    /**
     * 播放通话铃声
     */
    void playRingTone();

    /**
     * 播放通话震动
     */
    void playRingCall();

    /**
     * 播放通话震动-不延迟
     */
    void playRingCallSimple();

    /**
     * 停止震动
     */
    void stopRingCall();

    //-----------------------------录音接口--------------------------------------

    /**
     * 开始录音
     *
     * @param path        录音文件路径
     * @param maxSecond   最长录音秒数
     * @param voiceFormat 录音格式
     * @param callback    录音回调
     */
    void startRecordVoice(String path, int maxSecond, int voiceFormat, RecordVoiceCallback callback);

    void stopRecordVoice();

    void cancelRecordVoice(String path);

    void startPlayVoice(String path, @NonNull final PlayVoiceCallback callback);

    void stopPlayVoice();

    long getRecordedFileTime(String path);

    boolean recordedFileExist(String path);

    /**
     * Media quality is keyed by channelId in both the setter and the getter, so read it back with
     * the same id.
     */
    public void setMediaQuality(long channelId, int mQuality);

    public int getMediaQuality(long channelId);

    void joinMedia(long channelId, long subSid);

}
