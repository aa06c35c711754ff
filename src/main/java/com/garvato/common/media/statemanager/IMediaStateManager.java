/*
 * Declares the states one owner of the media resource can be switched into: playback of a URI with
 * restart and loop flags, file-path playback with a play or record callback, a channel given by
 * top and sub IDs, linked-mic mode, and idle.
 */
package com.garvato.common.media.statemanager;

import android.net.Uri;

import app.media2.PlayVoiceCallback;
import app.media2.RecordVoiceCallback;

/**
 * 播放资源管理器
 */
public interface IMediaStateManager {
    /**
     * 媒体播放状态
     * 既不在频道内，也不在连麦，而在播放媒体
     */
    void enterMediaPlayerState(boolean enableRestart,boolean isLoop,Uri uri);
    /**
     * The overload takes a record callback with a type and an error time. The overload below takes
     * only a path and a play callback.
     */
    void enterMediaVideoState(String path,int type,int erroerTime,RecordVoiceCallback listener);
    void enterMediaVideoState(String path,PlayVoiceCallback listener);
    /**
     * 退出音视频播放状态
     */
    void finishPlay();
    /**
     * 进入频道中
     *
     * @param topSId 进入频道所处的顶级频道
     * @param subSId 进入频道所处的子频道
     */
    void enterInChannelState(long topSId, long subSId);
    /**
     * 进入连麦状态
     */
    void enterSytaToState(long time);

    /**
     * 退出所有播放资源状态，进入空闲状态
     */
    void idle();
}
