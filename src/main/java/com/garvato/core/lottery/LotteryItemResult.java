/*
 * Result for one lottery item, carrying joinNick and a single LotteryGift.
 */
package com.garvato.core.lottery;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;
import com.garvato.core.strategy.service.lottery.LotteryGift;

@DontProguardClass
public class LotteryItemResult extends BaseLotteryResp {

    public String joinNick;
    public LotteryGift gift;


    /**
     * Falls back to 5 seconds when no gift is present.
     */
    public int getLeftSecond() {
        return (this.gift != null) ? this.gift.getLeftAnimSecond() : 5;
    }

    /**
     * 0 is returned when there is no gift.
     */
    public long getGiftId() {
        return this.gift != null ?
                this.gift.getGiftId() : 0;
    }
}
