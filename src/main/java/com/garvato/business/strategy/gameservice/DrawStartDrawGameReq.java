/*
 * Request named DrawStartDrawGameReq that starts a drawing game. Its Data names only the channel
 * and the user starting it.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 开始画画游戏
 */
@DontProguardClass
public class DrawStartDrawGameReq extends GmJSONRequest {
    public static final String URL = "DrawStartDrawGameReq";

    public DrawStartDrawGameReq() {
        super(URL);
    }
    @DontProguardClass
    public static  class Data{
        public String topSid;
        public String uid;
    }

}
