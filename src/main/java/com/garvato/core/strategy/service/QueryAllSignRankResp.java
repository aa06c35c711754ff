package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.req.QueryAllSignRankReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.SignRankInfo;

import java.util.List;

@DontProguardClass
public class QueryAllSignRankResp extends GmJSONResponse<List<SignRankInfo>> {

    /**
     * The constant is named URI, not URL, and it pairs with QueryAllSignRankReq.URI.
     */
    public static final String URI = "GetSignInfoRankResp";

    public QueryAllSignRankResp() {
        super(URI);
    }

}
