package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named DiamondReceiveRewardReq: a finished task's reward, taken (its answer is DiamondReceiveRewardResp).
 */
@DontProguardClass
public class ReceiveRewardReq extends YypRequest<ReceiveRewardReq.Data> {

    public ReceiveRewardReq() {
        super("DiamondReceiveRewardReq");
    }

    @DontProguardClass
    public static class Data {
        public long id;
        public String hdid;
        public long activityId;
    }
}
