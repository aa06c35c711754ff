/*
 * Request, sent under the name DrawAnswerReq, for a player's guess in the drawing game. Data holds
 * the channel id, the user id and the answer text.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 玩家猜答案
 */
@DontProguardClass
public class DrawAnswerReq extends GmJSONRequest {
    public static final String URL = "DrawAnswerReq";

    public DrawAnswerReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data{
        public String topSid;
        public String uid;
        public String answer; //答案
    }
}
