package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallCardInvitesReq: the call cards that invited the caller (no data; its answer is PrivateCallCardInvitesResp).
 */
@DontProguardClass
public class PrivateCallCardInvitesReq extends YypRequest<Object> {

    public PrivateCallCardInvitesReq() {
        super("PrivateCallCardInvitesReq");
    }
}
