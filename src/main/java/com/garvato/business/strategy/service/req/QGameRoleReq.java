package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QGameRoleReq: a user's game nicknames.
 */
@DontProguardClass
public class QGameRoleReq extends YypRequest<QGameRoleReq.QGameRoleReqData> {

    @DontProguardClass
    public static class QGameRoleReqData {
        public String uid;
    }
}
