/*
 * Reply named "SaveOrUpdateDispSwitchResp" to SaveOrUpdateDispSwitchReq, with its data typed as
 * SaveOrUpdateDispSwitchInfo rather than ChannelConfig.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.SaveOrUpdateDispSwitchInfo;

@DontProguardClass
public class SaveOrUpdateDispSwitchResp extends GmJSONResponse<SaveOrUpdateDispSwitchInfo> {
    public static final String URL = "SaveOrUpdateDispSwitchResp";

    public SaveOrUpdateDispSwitchResp() {
        super(URL);
    }
}
