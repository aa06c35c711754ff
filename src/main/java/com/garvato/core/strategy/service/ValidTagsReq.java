/*
 * Request sent under "QueryValidTagsReq". ValidTagsReqData carries one platform string, and the
 * caller attaches it since the superclass is raw.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class ValidTagsReq extends GmJSONRequest {
    public static final String URL = "QueryValidTagsReq";

    public ValidTagsReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ValidTagsReqData {
        public String platform;
    }
}
