/*
 * Request with no body fields of its own, named by the URL constant.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetUserConfigReq extends GmJSONRequest {
    public static final String URL = "GetUserConfigReq";

    public GetUserConfigReq() {
        // Duplicates the URL text; edit both together.
        super("GetUserConfigReq");
    }
}
