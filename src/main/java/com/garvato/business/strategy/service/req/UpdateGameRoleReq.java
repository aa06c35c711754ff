package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named UpdateGameRoleReq: a game nickname, changed.
 */
@DontProguardClass
public class UpdateGameRoleReq extends YypRequest<UpdateGameRoleReq.UpdateGameRoleReqData> {

    @DontProguardClass
    public static class UpdateGameRoleReqData {
        public String uid;
        public String gamesLibraryId;
        public String gameRoleId;
        public String gameNick;
        public String token;
    }
}
