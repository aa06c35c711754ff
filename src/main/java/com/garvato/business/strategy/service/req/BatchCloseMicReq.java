package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named BatchCloseMicReq: the mics of several users, closed.
 */
@DontProguardClass
public class BatchCloseMicReq extends YypRequest<BatchCloseMicReq.Data> {

    @DontProguardClass
    public static class Data {
        public String topSid;
        public String subSid;
        public String uid;
        public String token;
    }
}
