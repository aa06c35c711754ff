package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named DelBindGameReq: a channel's bound game, removed.
 */
@DontProguardClass
public class DelBindGameReq extends YypRequest<DelBindGameReq.DelBindGameData> {

    @DontProguardClass
    public static class DelBindGameData {
        public String topSid;
        public String bindGames;
        public String uid;
        public String token;
    }
}
