/*
 * Reply named "SearchChannelNewResp" to SearchChannelReq, with its data typed as a list of
 * NewMobileChannelInfo, the same element type TabChannelResp returns.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@DontProguardClass
public class SearchChannelResp extends GmJSONResponse<List<NewMobileChannelInfo>> {
    public static final String URL = "SearchChannelNewResp";

    public SearchChannelResp() {
        super(URL);
    }
}
