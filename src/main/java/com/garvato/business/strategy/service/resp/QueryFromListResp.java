/*
 * Response named QueryFromListResp with a List of MusicInfo as its payload. It pairs with
 * QChannelMusicListReq, whose name string QueryFromListReq differs from that request's class name.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.req.QChannelMusicListReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.channel.MusicInfo;

import java.util.List;

@DontProguardClass
public class QueryFromListResp extends GmJSONResponse<List<MusicInfo>> {

    public static final String URL = "QueryFromListResp";

    public QueryFromListResp() {
        super(URL);
    }
}
