package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named SaveFeedBackReq: a feedback text.
 */
@DontProguardClass
public class SaveFeedBackReq extends YypRequest<SaveFeedBackReq.ReqData> {

    @DontProguardClass
    public static class ReqData {
        public String type;
        public String uid;
        public String desc;
        public String token;
    }
}
