/*
 * Reply to the channel deletion request; it uses the raw GmJSONResponse type, so it declares no
 * payload type.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class DelMyChannelResp extends GmJSONResponse {

    public static final String URL = "DelMyChannelResp";

    public DelMyChannelResp() {
        super(URL);
    }

}
