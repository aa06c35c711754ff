/*
 * Request named DrawUserInOutReq for members entering or leaving a game. Data carries the type,
 * channel id, user id and the in-or-out marker, all as strings.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 处理成员进出游戏
 */
@DontProguardClass
public class DrawUserInOutReq extends GmJSONRequest {
    public static final String URL = "DrawUserInOutReq";

    public DrawUserInOutReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data{
        public String type;
        public String topSid;
        public String uid;
        public String inOut;
    }
}
