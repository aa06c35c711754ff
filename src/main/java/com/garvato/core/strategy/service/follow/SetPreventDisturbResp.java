/*
 * Response type keyed by the name AntiDisturbResp; GmJSONResponse is extended without a type
 * argument, so the payload type is left open.
 */
package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SetPreventDisturbResp extends GmJSONResponse {
    public static final String URL = "AntiDisturbResp";

    public SetPreventDisturbResp() {
        super("AntiDisturbResp");
    }
}
