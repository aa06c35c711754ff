package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named CheckCollectReq: whether the user has the channel among the favourites.
 */
@DontProguardClass
public class CheckCollectReq extends YypRequest<CheckCollectReq.CheckCollectReqData> {

    @DontProguardClass
    public static class CheckCollectReqData {
        public String topSid;
        public String uid;
    }
}
