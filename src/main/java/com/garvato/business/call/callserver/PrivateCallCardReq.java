package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallCardReq: one page of the call-card square (its answer is PrivateCallCardResp).
 */
@DontProguardClass
public class PrivateCallCardReq extends YypRequest<PrivateCallCardReq.Data> {

    public PrivateCallCardReq() {
        super("PrivateCallCardReq");
    }

    @DontProguardClass
    public static class Data {
        public int pageNum;
        public int pageSize;
    }
}
