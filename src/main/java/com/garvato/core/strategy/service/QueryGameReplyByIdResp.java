/*
 * Response named QueryGameReplyByIdResp, typed by YypResponse to QueryGameReplyByIdReq and a
 * single TeamGameInfo. QueryHotGameTop4Resp, which it imports, carries a List of TeamGameInfo
 * instead.
 */
package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.resp.QueryHotGameTop4Resp;
import com.garvato.business.strategy.service.req.QueryGameReplyByIdReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.core.strategy.YypResponse;

@DontProguardClass
public class QueryGameReplyByIdResp extends YypResponse<QueryGameReplyByIdReq, TeamGameInfo> {

    public QueryGameReplyByIdResp() {
        super("QueryGameReplyByIdResp");
    }

    @Override
    public void onResponse() {

    }
}
