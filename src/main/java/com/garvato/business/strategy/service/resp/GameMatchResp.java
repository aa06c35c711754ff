/*
 * Declares a response typed by a request class and a MatchResultInfo payload.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.core.strategy.service.GameMatchReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.gamematch.MatchResultInfo;
import com.garvato.core.strategy.YypResponse;

@DontProguardClass
public class GameMatchResp extends YypResponse<GameMatchReq,MatchResultInfo> {
    /**
     * The name string GameStartTeamResp differs from the class name.
     */
    public static final String URL = "GameStartTeamResp";
    public GameMatchResp() {
        super(URL);
    }

    /**
     * The body is empty, so this class takes no action of its own when a response arrives.
     */
    @Override
    public void onResponse() {
        
    }
}
