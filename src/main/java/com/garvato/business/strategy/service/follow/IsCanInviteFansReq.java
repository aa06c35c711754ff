/*
 * Request with no declared body fields, extending GmJSONRequest without a type argument.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class IsCanInviteFansReq extends GmJSONRequest {
    public static final String URL = "IsCanInviteFansReq";

    public IsCanInviteFansReq() {
        // Same literal as URL; change both together.
        super("IsCanInviteFansReq");
    }
}
