/*
 * Response named GetSignInfoRankResp whose payload type is a List of SignRankInfo. It imports
 * QueryAllSignRankReq, the request named GetSignInfoRankReq, and GetPerMonthSignInfoRankResp uses
 * the same payload type.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.req.QueryAllSignRankReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.SignRankInfo;

import java.util.List;

@DontProguardClass
public class GetSignInfoRankResp extends GmJSONResponse<List<SignRankInfo>> {

    public static final String URI = "GetSignInfoRankResp";

    public GetSignInfoRankResp() {
        super(URI);
    }

}
