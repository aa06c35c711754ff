/*
 * Declares the response "IsGuildGiftShowResp", whose payload is parsed into a TopChannelConfig.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.TopChannelConfig;

@DontProguardClass
public class IsGuildGiftShowResp extends GmJSONResponse<TopChannelConfig> {
    public static final String URL = "IsGuildGiftShowResp";

    public IsGuildGiftShowResp() {
        super(URL);
    }
}
