/*
 * Request type keyed by the name QueryFansReq, with a page number and page size in Data.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QueryFansReq extends GmJSONRequest {
    public static final String URL = "QueryFansReq";

    @DontProguardClass
    public static class Data {
        /**
         * Both paging values are plain ints, and this class sets no default or range for either.
         */
        public int pageNo;
        public int pageSize;
    }

    public QueryFansReq() {
        super("QueryFansReq");
    }
}
