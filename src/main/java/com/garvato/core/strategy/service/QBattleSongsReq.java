package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 获取评测曲库请求
 */
@DontProguardClass
public class QBattleSongsReq extends GmJSONRequest {
    /**
     * Sent with no data fields; the reply is QueryBattleSongResp.
     */
    public static final String URL = "QueryBattleSongReq";

    public QBattleSongsReq() {
        super(URL);
    }
}
