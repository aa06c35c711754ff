package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.req.QAllGamesReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.api.GameNewInfo;

import java.util.List;

@DontProguardClass
public class QAllGamesResp extends GmJSONResponse<List<GameNewInfo>> {

    /**
     * This is paired with QAllGamesReq.URL, and the payload is typed as a list of GameNewInfo.
     */
    public static final String URL = "QueryAllGamesResp";

    public QAllGamesResp() {
        super(URL);
    }
}
