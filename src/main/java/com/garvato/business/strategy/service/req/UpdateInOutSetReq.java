package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named UpdateInOutSetReq: the channel's sub-channel join setting, changed.
 */
@DontProguardClass
public class UpdateInOutSetReq extends YypRequest<UpdateInOutSetReq.UpdateInOutSetData> {

    @DontProguardClass
    public static class UpdateInOutSetData {
        public String uid;
        public String subChannelInOutSetting;
        public String token;
    }
}
