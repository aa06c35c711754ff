package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named GetLotteryStatusReq: a channel's diamond lottery state.
 */
@DontProguardClass
public class GetLotteryStatusReq extends YypRequest<GetLotteryStatusReq.GetLotteryStatusReqData> {

    @DontProguardClass
    public static class GetLotteryStatusReqData {
        public long topSid;
        public long subSid;
    }
}
