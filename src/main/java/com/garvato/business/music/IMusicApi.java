/*
 * Declares the single call that fetches the battle song list as a Maybe.
 */
package com.garvato.business.music;

import com.garvato.business.sydedex.channel.MusicInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface IMusicApi {
    Maybe<List<MusicInfo>> getBattleSongs();
}
