/*
 * Carries one winning result, the drawn gift and the joined nicknames string; getGiftId returns 0
 * when no gift is present.
 */
package com.garvato.business.lottery;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;

/**
 * 中奖结果
 */
@DontProguardClass
public class LotteryItemResult extends BaseLotteryResp {
    public LotteryGift gift;
    public String joinNick;

    public long getGiftId() {
        return gift != null ? gift.getGiftId() : 0;
    }
}
