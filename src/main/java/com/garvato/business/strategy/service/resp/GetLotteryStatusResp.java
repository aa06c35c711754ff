package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.lottery.LotteryStatusInfo;

/**
 * The answer named GetLotteryStatusResp: a channel's diamond lottery state.
 */
public class GetLotteryStatusResp extends YypResponse<LotteryStatusInfo> {

    public GetLotteryStatusResp() {
        super("GetLotteryStatusResp");
    }
}
