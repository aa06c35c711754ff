/*
 * Reply to CanApplyGuildReq, registered under the CanReqApplyResp name, with a String payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class CanApplyGuildResp extends GmJSONResponse<String> {
    public static final String URL = "CanReqApplyResp";

    public CanApplyGuildResp() {
        super(URL);
    }
}
