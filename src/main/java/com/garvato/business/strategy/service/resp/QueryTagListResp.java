/*
 * Response whose payload is a list of HomeTabInfo; HomeTabReq is the request class in this package
 * that uses the paired "QueryTagListReq" name.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.HomeTabInfo;

import java.util.List;

/**
 * Response for api of 'QueryTagListReq'.
 */
@DontProguardClass
public class QueryTagListResp extends GmJSONResponse<List<HomeTabInfo>> {

    public static final String URL = "QueryTagListResp";

    public QueryTagListResp() {
        super(URL);
    }

}
