/*
 * Response named "QueryFavoritesResp" whose payload is a list of MobileGameInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.strategy.YypResponse;

import java.util.List;

public class QueryFavoritesResp extends YypResponse<List<MobileGameInfo>> {


    public QueryFavoritesResp() {
        super("QueryFavoritesResp");
    }
}
