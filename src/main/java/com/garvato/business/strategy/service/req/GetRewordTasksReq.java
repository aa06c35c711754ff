package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named DiamondGetTaskInfoReq: the reward tasks (its answer is DiamondGetTaskInfoResp).
 */
@DontProguardClass
public class GetRewordTasksReq extends YypRequest<GetRewordTasksReq.Data> {

    public GetRewordTasksReq() {
        super("DiamondGetTaskInfoReq");
    }

    @DontProguardClass
    public static class Data {
        public String hdid;
    }
}
