/*
 * Response that parameterizes GmJSONResponse with a map from String keys to Long values.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import java.util.HashMap;

@DontProguardClass
public class GetInviteFansPanelInfoResp extends GmJSONResponse<HashMap<String, Long>> {
    public static final String URL = "GetInviteFansPanelInfoResp";

    public GetInviteFansPanelInfoResp() {
        // Repeats the URL literal; keep both in step.
        super("GetInviteFansPanelInfoResp");
    }
}
