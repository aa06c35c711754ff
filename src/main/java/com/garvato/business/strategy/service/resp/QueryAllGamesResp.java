/*
 * Response named QueryAllGamesResp whose payload is a List of GameNewInfo. It imports
 * QAllGamesReq, the request named QueryAllGamesReq, which shares its prefix.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.req.QAllGamesReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.api.GameNewInfo;

import java.util.List;

@DontProguardClass
public class QueryAllGamesResp extends GmJSONResponse<List<GameNewInfo>> {

    public static final String URL = "QueryAllGamesResp";

    public QueryAllGamesResp() {
        super(URL);
    }
}
