package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallInviteReq: a private call invitation.
 */
@DontProguardClass
public class PrivateCallInviteReq extends YypRequest<PrivateCallInviteReq.Data> {

    @DontProguardClass
    public static class Data {
        public long beInvitedUid;
        public String nick;
    }
}
