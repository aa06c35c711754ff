/*
 * Response handler that runs the base onResponse and then passes a non-null PlatformDiamondBCInfo
 * payload to DiamondLotteryService.onPlatformLotteryBroadcast.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.lottery.PlatformDiamondBCInfo;
import app.core.CoreManager;

/**
 * {@link com.garvato.business.lottery.DiamondLotteryService}
 */
@DontProguardClass
public class PlatformDiamondLotteryBCResp extends YypResponse<PlatformDiamondBCInfo> {
    @Override
    public void onResponse() {
        super.onResponse();
        final PlatformDiamondBCInfo data = getData();
        // A null payload is only logged. Unlike ChannelLabelBCResp, no timestamp is kept, so
        // repeated or older payloads are all forwarded.
        if (data == null) {
            MLog.warn("PlatformDiamondLotteryBCResp", "data is null...");
            return;
        }
        CoreManager.getCore(DiamondLotteryService.class).onPlatformLotteryBroadcast(data);
    }
}
