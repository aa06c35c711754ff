package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallBgImgSendReq: selects a call background (its answer is PrivateCallBgImgSendResp).
 */
@DontProguardClass
public class PrivateCallBgImgSendReq extends YypRequest<PrivateCallBgImgSendReq.Data> {

    public PrivateCallBgImgSendReq() {
        super("PrivateCallBgImgSendReq");
    }

    @DontProguardClass
    public static class Data {
        public long bgId;
        public String imgBgUrl;

        public Data(long bgId, String imgBgUrl) {
            this.bgId = bgId;
            this.imgBgUrl = imgBgUrl;
        }
    }
}
