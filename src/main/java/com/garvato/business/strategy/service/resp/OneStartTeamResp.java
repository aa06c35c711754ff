/*
 * Declares a JSON response whose payload is a HashMap from String keys to String values, named by
 * the URL string.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import java.util.HashMap;

@DontProguardClass
public class OneStartTeamResp extends GmJSONResponse<HashMap<String, String>> {
    public static final String URL = "OneStartTeamResp";

    public OneStartTeamResp() {
        super(URL);
    }
}
