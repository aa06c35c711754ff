package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

import com.garvato.business.strategy.service.resp.QueryFromListResp;
import com.garvato.core.strategy.service.QueryGuildSongsResp;
@DontProguardClass
public class QuerySongsResp extends GmJSONResponse<List<MusicInfo>> {

    /**
     * The payload has the same MusicInfo list type as QueryFromListResp and
     * QueryGuildSongsResp.
     */
    public static final String URL = "QuerySongsResp";

    public QuerySongsResp() {
        super(URL);
    }

}
