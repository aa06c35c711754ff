/*
 * Reply named "QueryGameChannelResp" to TabChannelReq, with its data typed as a list of
 * NewMobileChannelInfo.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.util.List;

@DontProguardClass
public class TabChannelResp extends GmJSONResponse<List<NewMobileChannelInfo>> {
    public static final String URL = "QueryGameChannelResp";

    public TabChannelResp() {
        super(URL);
    }

    @Override
    public String toString() {
        return String.format("TabChannelResp data size:%d", StringUtils.size(getData()));
    }
}
