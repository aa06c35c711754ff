/*
 * Observer callbacks that ChannelPlayer broadcasts through CoreManager.notifyClients on pause,
 * stop, play and play-mode changes.
 */
package com.garvato.business.sydedex.player;

import com.garvato.common.core.ICoreClient;

public interface IChannelPlayClient extends ICoreClient {
    void onPlayerPause();

    void onPlayerStop();

    void onPlayModeChanged(int playMode);

    void onPlay(IMusic musicInfo);

    void onXLoading(IMusic localMusicInfo);
}
