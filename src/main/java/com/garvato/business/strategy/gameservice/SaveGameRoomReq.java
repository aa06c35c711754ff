/*
 * Request named SaveGameRoomReq. Its Data holds a token string and a user id string, both public
 * and unset until filled.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveGameRoomReq extends GmJSONRequest {
    public static final String URL = "SaveGameRoomReq";

    public SaveGameRoomReq() {
        super(URL);
    }
    @DontProguardClass
    public static class Data{
        public String token;
        public String uid;
    }
}
