package com.garvato.business.music;

import com.garvato.business.sydedex.channel.MusicInfo;

import e.b.c_2;

import java.util.List;

/**
 * Remote source for battle songs. IMusicCore exposes the same call.
 */
public interface IMusicApi {
    c_2<List<MusicInfo>> getBattleSongs();
}
