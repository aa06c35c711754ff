package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallIncrLoveReq: raises the call love value in a channel (its answer is PrivateCallIncrLoveResp).
 */
@DontProguardClass
public class PrivateCallIncrLoveReq extends YypRequest<PrivateCallIncrLoveReq.Data> {

    public PrivateCallIncrLoveReq() {
        super("PrivateCallIncrLoveReq");
    }

    @DontProguardClass
    public static class Data {
        public long sid;
        public long ssid;

        public Data(long sid, long ssid) {
            this.sid = sid;
            this.ssid = ssid;
        }
    }
}
