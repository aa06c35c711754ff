package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

/**
 * 获取评测曲库回调
 */
@DontProguardClass
public class QueryBattleSongResp extends GmJSONResponse<List<MusicInfo>> {
    /**
     * Reply to QueryBattleSongReq, carrying the evaluation song library as a MusicInfo list.
     */
    public static final String URL = "QueryBattleSongResp";

    public QueryBattleSongResp() {
        super(URL);
    }
}
