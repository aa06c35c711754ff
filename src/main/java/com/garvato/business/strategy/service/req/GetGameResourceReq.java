/*
 * Defines a JSON request that extends GmJSONRequest without a type argument, so ReqData is not
 * bound to it by type.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetGameResourceReq extends GmJSONRequest {

    public static final String URL = "GetGameResourceReq";

    public GetGameResourceReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ReqData {
        /**
         * Both fields are mutable and stay null until the caller assigns them.
         */
        public String secretCode;
        public String platform;
    }
}
