/*
 * Request with no payload for voice channel game information, sent as "QueryGameInfosReq" and
 * answered by QueryGameInfosResp.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * <p> 查询语音频道的游戏信息
 */
@DontProguardClass
public class QueryGameInfosReq extends GmJSONRequest {
    public static final String URL = "QueryGameInfosReq";

    public QueryGameInfosReq() {
        super(URL);
    }
}
