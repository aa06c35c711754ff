package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallBgImgReq: the list of call backgrounds (no data; its answer is PrivateCallBgImgResp).
 */
@DontProguardClass
public class PrivateCallBgImgReq extends YypRequest<Object> {

    public PrivateCallBgImgReq() {
        super("PrivateCallBgImgReq");
    }
}
