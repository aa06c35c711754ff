/*
 * Response whose GmJSONResponse type argument is a single String.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class IsCanInviteFansResp extends GmJSONResponse<String> {
    public static final String URL = "IsCanInviteFansResp";

    public IsCanInviteFansResp() {
        // Same literal as URL; change both together.
        super("IsCanInviteFansResp");
    }
}
