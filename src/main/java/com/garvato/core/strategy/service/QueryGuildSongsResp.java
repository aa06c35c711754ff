package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

import com.garvato.business.strategy.service.resp.QuerySongsResp;
@DontProguardClass
public class QueryGuildSongsResp extends GmJSONResponse<List<MusicInfo>> {

    /**
     * This is paired with QueryGuildSongsReq.URL, and the payload is a list of MusicInfo, like
     * QuerySongsResp.
     */
    public static final String URL = "QueryGuildSongsResp";

    public QueryGuildSongsResp() {
        super(URL);
    }

}
