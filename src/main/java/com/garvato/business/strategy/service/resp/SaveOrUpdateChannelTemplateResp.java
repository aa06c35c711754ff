/*
 * Reply named "SaveOrUpdateChannelTemplateResp" to the template request, with its data typed as
 * ChannelConfig, the type the bgColor, IsBigChannel and song-role replies also use.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.ChannelConfig;

@DontProguardClass
public class SaveOrUpdateChannelTemplateResp extends GmJSONResponse<ChannelConfig> {
    public static final String URL = "SaveOrUpdateChannelTemplateResp";

    public SaveOrUpdateChannelTemplateResp() {
        super(URL);
    }
}
