/*
 * Request named QueryGuildSongsReq whose nested data carries pageNo and pageSize as ints.
 * QueryGuildSongsResp types its payload as a List of MusicInfo.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QueryGuildSongsReq extends GmJSONRequest {
    public static final String URL = "QueryGuildSongsReq";

    public QueryGuildSongsReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QueryGuildSongsData {
        public int pageNo;
        public int pageSize;
    }
}
