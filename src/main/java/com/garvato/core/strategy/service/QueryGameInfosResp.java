/*
 * Reply to QueryGameInfosReq under the name "QueryGameInfosResp". Its data is a list of
 * BroadcastGameInfo.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.broadcast.BroadcastGameInfo;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import java.util.List;

/**
 * 请求游戏信息返回
 */
@DontProguardClass
public class QueryGameInfosResp extends GmJSONResponse<List<BroadcastGameInfo>> {

    public static final String URL = "QueryGameInfosResp";

    public QueryGameInfosResp() {
        super(URL);
    }
}
