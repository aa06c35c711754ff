/*
 * Request for the user's own songs with no payload, sent as "QueryMySongsReq". MySongsResp carries
 * the answer.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 获取我的歌曲消息
 */
@DontProguardClass
public class QMySongsReq extends GmJSONRequest {
    public static final String URL = "QueryMySongsReq";

    public QMySongsReq() {
        super(URL);
    }
}
