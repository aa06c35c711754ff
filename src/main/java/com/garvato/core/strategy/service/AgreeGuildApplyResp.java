/*
 * Reply to the guild approval request, with a String payload and no logic beyond the superclass.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class AgreeGuildApplyResp extends GmJSONResponse<String> {
    public static final String URL = "AgreeGuildApplyResp";

    public AgreeGuildApplyResp() {
        super(URL);
    }
}
