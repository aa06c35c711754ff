/*
 * Request that declares no body fields and extends GmJSONRequest without a type argument.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetInviteFansPanelInfoReq extends GmJSONRequest {
    public static final String URL = "GetInviteFansPanelInfoReq";

    public GetInviteFansPanelInfoReq() {
        // Repeats the URL literal; keep the two in step.
        super("GetInviteFansPanelInfoReq");
    }
}
