/*
 * Reply named "SaveOrUpdateChannelMediaQualityResp" to the mediaQuality request. Its data is typed
 * as GetMediaQualityLevelResult, not the ChannelConfig that the other channel setting replies use.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.GetMediaQualityLevelResult;

@DontProguardClass
public class SaveOrUpdateChannelMediaQualityResp extends GmJSONResponse<GetMediaQualityLevelResult> {
    public static final String URI = "SaveOrUpdateChannelMediaQualityResp";

    public SaveOrUpdateChannelMediaQualityResp() {
        super(URI);
    }
}
