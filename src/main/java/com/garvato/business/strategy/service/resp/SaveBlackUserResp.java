/*
 * Response named SaveBlackUserResp with a String payload. It imports SaveBlackUserReq from the
 * core service package, the request whose name string it mirrors.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.core.strategy.service.SaveBlackUserReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SaveBlackUserResp extends GmJSONResponse<String> {
    public static final String URL = "SaveBlackUserResp";

    public SaveBlackUserResp() {
        super(URL);
    }
}
