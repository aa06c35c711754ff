/*
 * Request type keyed by the name QueryCulUserInfoReq rather than the class name, typed through
 * YypRequest with its own Data as the payload type.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryUserInChannelInfoReq extends YypRequest<QueryUserInChannelInfoReq.Data> {
    public static final String URL = "QueryCulUserInfoReq";

    @DontProguardClass
    public static class Data {
        /**
         * All the uids go in one String, while QueryUserInChannelInfoResp carries a List back.
         */
        public String uids;
    }

    public QueryUserInChannelInfoReq() {
        super("QueryCulUserInfoReq");
    }
}
