/*
 * Response named QueryHotGameTop4Resp, built on YypResponse. Its two type parameters bind it to
 * QueryHotGameTop4Req as the request type and to a List of TeamGameInfo as the payload.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.core.strategy.YypResponse;

import java.util.List;

import com.garvato.business.strategy.service.req.QueryHotGameTop4Req;
@DontProguardClass
public class QueryHotGameTop4Resp extends YypResponse<QueryHotGameTop4Req, List<TeamGameInfo>> {

    public QueryHotGameTop4Resp() {
        super("QueryHotGameTop4Resp");
    }

    @Override
    public void onResponse() {

    }
}
