/*
 * Response that parameterizes GmJSONResponse with a list of FansInfo entries.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.follow.FansInfo;

import java.util.List;

@DontProguardClass
public class QueryFansResp extends GmJSONResponse<List<FansInfo>> {
    public static final String URL = "QueryFansResp";

    public QueryFansResp() {
        // Repeats the URL text; edit both together so they match.
        super("QueryFansResp");
    }
}
