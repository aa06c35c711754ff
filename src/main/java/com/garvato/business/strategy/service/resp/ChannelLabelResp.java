package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;

/**
 * The answer named ChannelLabelResp: a channel's diamond lottery label.
 */
public class ChannelLabelResp extends YypResponse<DiamondLotteryBCInfo> {

    public ChannelLabelResp() {
        super("ChannelLabelResp");
    }
}
