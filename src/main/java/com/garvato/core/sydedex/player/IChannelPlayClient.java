/*
 * Callback contract a player uses to tell clients when a channel program loads, plays, pauses or
 * stops, and when the play mode changes.
 */
package com.garvato.core.sydedex.player;

import com.garvato.common.core.ICoreClient;

public interface IChannelPlayClient extends ICoreClient {
    /**
     * 播放器加载节目
     */
    void onLoading(ChannelPlayInfo channelPlayInfo);

    /**
     * 播放器播放节目
     */
    void onPlay(ChannelPlayInfo channelPlayInfo);

    /**
     * 播放器播放暂停
     */
    void onPlayerPause();

    /**
     * 播放器播放停止
     */
    void onPlayerStop();

    /**
     * 播放模式改变
     */
    void onPlayModeChanged(int newPlayMode);
}
