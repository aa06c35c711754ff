package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named SaveGameRoleReq: a new game nickname.
 */
@DontProguardClass
public class SaveGameRoleReq extends YypRequest<SaveGameRoleReq.SaveGameRoleReqData> {

    @DontProguardClass
    public static class SaveGameRoleReqData {
        public String uid;
        public String gameNick;
        public String gamesLibraryId;
        public String token;
    }
}
