/*
 * Reply named "SaveOrUpdateBgColorResp" to SetChannelBgColorReq, with its data typed as
 * ChannelConfig like the template and IsBigChannel replies.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.ChannelConfig;

@DontProguardClass
public class SetChannelBgColorResp extends GmJSONResponse<ChannelConfig> {
    public static final String URL = "SaveOrUpdateBgColorResp";

    public SetChannelBgColorResp() {
        super(URL);
    }
}
