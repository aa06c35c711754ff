/*
 * Response named QueryPiazzaBCTabResp. Its YypResponse type parameters tie it to
 * QueryPiazzaBCTabReq and to a List of HomeTabInfo as the payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.YypResponse;
import com.garvato.core.strategy.model.HomeTabInfo;

import java.util.List;

@DontProguardClass
public class QueryPiazzaBCTabResp extends YypResponse<QueryPiazzaBCTabReq, List<HomeTabInfo>> {

    public QueryPiazzaBCTabResp() {
        super("QueryPiazzaBCTabResp");
    }

    @Override
    public void onResponse() {

    }
}
