/*
 * Reply named "GetTopSidNewResp" to TopSidSearchReq, with its data typed as a plain String.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class TopSidSearchResp extends GmJSONResponse<String> {
    public static final String URL = "GetTopSidNewResp";

    public TopSidSearchResp() {
        super(URL);
    }
}
