package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.GameNickInfo;
import java.util.List;

/**
 * The answer named QueryGameRoleResp: a user's game nicknames.
 */
public class QueryGameRoleResp extends YypResponse<List<GameNickInfo>> {

    public QueryGameRoleResp() {
        super("QueryGameRoleResp");
    }
}
