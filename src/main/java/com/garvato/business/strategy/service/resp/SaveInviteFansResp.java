/*
 * Response whose GmJSONResponse type argument is a single String.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SaveInviteFansResp extends GmJSONResponse<String> {
    public static final String URL = "SaveInviteFansResp";

    public SaveInviteFansResp() {
        // Same literal as URL; keep both in step.
        super("SaveInviteFansResp");
    }
}
