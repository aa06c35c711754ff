/*
 * Reply to adding music to a song list, whose data type is AddOrDeleteMusicInfo; it overrides
 * nothing and only supplies the AddMusicFromResp name.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.resp.DeleteSongResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

/**
 * 加到歌单的响应
 */
@DontProguardClass
public class AddMusicFromResp extends GmJSONResponse<AddOrDeleteMusicInfo> {
    public static final String URL = "AddMusicFromResp";
    public AddMusicFromResp() {
        super(URL);
    }
}
