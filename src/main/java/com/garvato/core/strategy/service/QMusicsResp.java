package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

@DontProguardClass
public class QMusicsResp extends GmJSONResponse<List<MusicInfo>> {

    /**
     * The payload has the same MusicInfo list type as QChannelMusicListResp and
     * QueryGuildSongsResp.
     */
    public static final String URL = "QuerySongsResp";

    public QMusicsResp() {
        super(URL);
    }

}
