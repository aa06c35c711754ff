/*
 * Reply named "SaveOrUpdateIsBigChannelResp" to SaveOrUpdateIsBigChannelReq; its data is typed as
 * ChannelConfig, like the channel template reply.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.ChannelConfig;

@DontProguardClass
public class SaveOrUpdateIsBigChannelResp extends GmJSONResponse<ChannelConfig> {
    public static final String URL = "SaveOrUpdateIsBigChannelResp";

    public SaveOrUpdateIsBigChannelResp() {
        super(URL);
    }
}
