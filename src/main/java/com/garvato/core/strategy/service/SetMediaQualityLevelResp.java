/*
 * Reply to SetMediaQualityLevelReq under the name "SetMediaQualityLevelResp", reusing
 * GetMediaQualityLevelResult as its data type.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.GetMediaQualityLevelResult;

@DontProguardClass
public class SetMediaQualityLevelResp extends GmJSONResponse<GetMediaQualityLevelResult> {

    public static final String URI = "SetMediaQualityLevelResp";

    public SetMediaQualityLevelResp() {
        super(URI);
    }
}
