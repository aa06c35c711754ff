/*
 * Reply to QMySongsReq under the name "QueryMySongsResp". It carries the user's songs as a list of
 * MusicInfo from the core channel package.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

/**
 * 获取我的歌曲回复
 */
@DontProguardClass
public class MySongsResp extends GmJSONResponse<List<MusicInfo>> {
    public static final String URL = "QueryMySongsResp";

    public MySongsResp() {
        super(URL);
    }
}
