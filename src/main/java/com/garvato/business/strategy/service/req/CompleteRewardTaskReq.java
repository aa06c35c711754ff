package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named DiamondFinishTaskReq: a reward task, done (its answer is DiamondFinishTaskResp).
 */
@DontProguardClass
public class CompleteRewardTaskReq extends YypRequest<CompleteRewardTaskReq.Data> {

    public CompleteRewardTaskReq() {
        super("DiamondFinishTaskReq");
    }

    @DontProguardClass
    public static class Data {
        public long activityId;
        public long taskId;
        public String hdid;
    }
}
