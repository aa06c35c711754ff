/*
 * Declares the response registered as "GetChannelConfigResp", whose payload is parsed into a
 * ChannelConfig.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.ChannelConfig;

@DontProguardClass
public class GetChannelConfigResp extends GmJSONResponse<ChannelConfig> {

    public static final String URL = "GetChannelConfigResp";

    public GetChannelConfigResp() {
        super(URL);
    }
}
