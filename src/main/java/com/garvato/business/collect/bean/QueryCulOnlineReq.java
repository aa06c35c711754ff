package com.garvato.business.collect.bean;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryCulOnlineReq: the online states of the given channels (its answer is QueryCulOnlineResp).
 */
@DontProguardClass
public class QueryCulOnlineReq extends YypRequest<QueryCulOnlineReq.Data> {

    public QueryCulOnlineReq() {
        super("QueryCulOnlineReq");
    }

    @DontProguardClass
    public static class Data {
        /** The top sids, comma-separated as the caller passes them. */
        public String topSids;
    }
}
