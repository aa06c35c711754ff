package com.garvato.business.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The channel-label broadcast of diamond lotteries: each channel's lottery state, and the time
 * the broadcast was made (an older one than the last is dropped).
 */
@DontProguardClass
public class DiamondLotteryBCInfo {
    public long timestamp;
    public List<DiamondLotteryStatusInfo> labelStatus;

    @Override
    public String toString() {
        return "DiamondLotteryBCInfo{timestamp=" + timestamp + ", labelStatus=" + labelStatus + '}';
    }
}
