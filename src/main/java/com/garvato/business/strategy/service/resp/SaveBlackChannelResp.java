/*
 * Response named SaveBlackChannelResp with a plain String payload, matching SaveBlackChannelReq by
 * name.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SaveBlackChannelResp extends GmJSONResponse<String> {
    public static final String URL = "SaveBlackChannelResp";

    public SaveBlackChannelResp() {
        super(URL);
    }
}
