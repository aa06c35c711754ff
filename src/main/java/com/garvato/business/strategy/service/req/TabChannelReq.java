/*
 * Request named "QueryGameChannelReq", not after its own class; its nested TabChannelReqData holds
 * just a gameId string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class TabChannelReq extends GmJSONRequest {
    public static final String URL = "QueryGameChannelReq";

    public TabChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class TabChannelReqData {
        public String gameId;
    }
}
