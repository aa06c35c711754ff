/*
 * Request message with no payload fields for the battle song list. Its constructor passes the name
 * "QueryBattleSongReq" to YypRequest.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 获取评测曲库请求
 */
@DontProguardClass
public class QueryBattleSongReq extends com.garvato.business.strategy.YypRequest {
    public static final String URL = "QueryBattleSongReq";

    public QueryBattleSongReq() {
        super(URL);
    }
}
