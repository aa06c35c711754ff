/*
 * Reply to the set-introduction request under the SetChannelIntroduceResp name, with a String
 * payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class ChannelIntroduceResp extends GmJSONResponse<String> {

    public static final String URL = "SetChannelIntroduceResp";

    public ChannelIntroduceResp() {
        super(URL);
    }

}
