package com.garvato.business.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;

/**
 * A channel's lottery state, as GetLotteryStatusResp carries it; the cores hand it on as it is.
 * status 1 means the lottery is still running.
 */
@DontProguardClass
public class LotteryStatusInfo {
    public int status;
}
