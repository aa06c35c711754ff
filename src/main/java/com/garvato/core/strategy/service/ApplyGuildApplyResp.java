/*
 * Reply to the guild application request, with a String payload and no logic beyond the
 * superclass.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class ApplyGuildApplyResp extends GmJSONResponse<String> {
    public static final String URL = "ApplyGuildApplyResp";

    public ApplyGuildApplyResp() {
        super(URL);
    }
}
