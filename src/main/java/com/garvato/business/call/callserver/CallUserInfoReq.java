package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named CallUserInfoReq: the caller's own call-user info (no data).
 */
@DontProguardClass
public class CallUserInfoReq extends YypRequest<Object> {

    public CallUserInfoReq() {
        super("CallUserInfoReq");
    }
}
