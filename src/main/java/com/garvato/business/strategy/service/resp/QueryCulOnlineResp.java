package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import java.util.Map;

/**
 * The answer named QueryCulOnlineResp: the users' online states, by uid.
 */
public class QueryCulOnlineResp extends YypResponse<Map<String, String>> {

    public QueryCulOnlineResp() {
        super("QueryCulOnlineResp");
    }
}
