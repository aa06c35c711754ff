package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallCardSetTopReq: puts the caller's own call card on top (no data; its answer is PrivateCallCardSetTopResp).
 */
@DontProguardClass
public class PrivateCallCardSetTopReq extends YypRequest<Object> {

    public PrivateCallCardSetTopReq() {
        super("PrivateCallCardSetTopReq");
    }
}
