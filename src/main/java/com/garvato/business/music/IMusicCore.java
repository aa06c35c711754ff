package com.garvato.business.music;

import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Bound to MusicCoreImpl by IMusicCore$$AxisBinder.
 */
public interface IMusicCore extends IBaseCore {
    Maybe<List<MusicInfo>> getBattleSongs();

    List<LocalMusicInfo> getChannelMusicList();

    List<LocalMusicInfo> getMyMusicList();

    void reqChannelMusicList();

    void reqMyMusicList();

    void tryUpload(String path, String name, int type);

    /**
     * Saves who may play battle songs in the current channel (0 sub-channel managers and up,
     * 1 members and up, 2 everyone); answers whether the server took it.
     */
    Maybe<Boolean> changePlayMusicRole(int role);
}
