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
}
