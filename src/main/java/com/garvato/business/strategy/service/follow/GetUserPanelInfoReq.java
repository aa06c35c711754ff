/*
 * Request type keyed by the name GetUserPanelInfoReq; its Data holds one uid.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetUserPanelInfoReq extends GmJSONRequest {
    public static final String URL = "GetUserPanelInfoReq";

    @DontProguardClass
    public static class Data {
        /**
         * The uid is a String here, while AddAttentionUserReq keeps its uid as a long.
         */
        public String infoUid;
    }

    public GetUserPanelInfoReq() {
        super("GetUserPanelInfoReq");
    }
}
