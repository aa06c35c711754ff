/*
 * Declares the response "GetGuildApplyInfoCountResp", whose payload is a single boxed Long.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class GetGuildApplyInfoCountResp extends GmJSONResponse<Long> {

    public static final String URL = "GetGuildApplyInfoCountResp";

    public GetGuildApplyInfoCountResp() {
        super(URL);
    }
}
