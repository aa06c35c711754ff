/*
 * Request class TabChannelReq, sent as "QueryGameChannelReq". TabChannelReqData carries one gameId
 * string, and the caller attaches it because the superclass is raw.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class TabChannelReq extends GmJSONRequest {
    public static final String URL = "QueryGameChannelReq";

    public TabChannelReq() {
        super(URL);
    }

    @DontProguardClass
    @SuppressWarnings("AlibabaClassNamingShouldBeCamel")
    public static class TabChannelReqData {
        public String gameId;
    }
}
