package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.resp.QueryPermonthSignRankReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.SignRankInfo;

import java.util.List;

@DontProguardClass
public class GetPerMonthSignInfoRankResp extends GmJSONResponse<List<SignRankInfo>> {


    /**
     * This pairs with QueryPermonthSignRankReq.URI, and the payload is a list of SignRankInfo,
     * like GetSignInfoRankResp.
     */
    public static final String URI = "GetPerMonthSignInfoRankResp";


    public GetPerMonthSignInfoRankResp() {
        super(URI);
    }
}
