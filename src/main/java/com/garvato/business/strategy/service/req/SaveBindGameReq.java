package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named SaveBindGameReq: the games bound to a channel.
 */
@DontProguardClass
public class SaveBindGameReq extends YypRequest<SaveBindGameReq.SaveBindGameData> {

    @DontProguardClass
    public static class SaveBindGameData {
        public String topSid;
        public String bindGames;
        public String uid;
        public String token;
    }
}
