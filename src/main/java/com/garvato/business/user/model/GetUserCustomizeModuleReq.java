package com.garvato.business.user.model;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named GetUserCustomizeModuleReq: the web module a user put on the profile page (its
 * answer is GetUserCustomizeModuleResp).
 */
@DontProguardClass
public class GetUserCustomizeModuleReq extends YypRequest<GetUserCustomizeModuleReq.Data> {

    public GetUserCustomizeModuleReq() {
        super("GetUserCustomizeModuleReq");
    }

    @DontProguardClass
    public static class Data {
        /** The user whose profile module is asked for. */
        public long uid;
    }
}
