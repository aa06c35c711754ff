package com.garvato.business.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;

/**
 * A channel's diamond lottery state, kept per topSid: showUrl is the page shown while one runs.
 */
@DontProguardClass
public class DiamondLotteryStatusInfo {
    public long topSid;
    public String showUrl;

    @Override
    public String toString() {
        return "DiamondLotteryStatusInfo{topSid=" + topSid + ", showUrl='" + showUrl + "'}";
    }
}
