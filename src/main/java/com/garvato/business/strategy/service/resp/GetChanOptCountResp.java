/*
 * Reply named "GetChanOptCountResp", answering ScheduleCountLeftReq's "GetChanOptCountReq", with
 * its data typed as CountLeftResult.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.CountLeftResult;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class GetChanOptCountResp extends GmJSONResponse<CountLeftResult> {
    public static final String URI = "GetChanOptCountResp";

    public GetChanOptCountResp() {
        super(URI);
    }
}
