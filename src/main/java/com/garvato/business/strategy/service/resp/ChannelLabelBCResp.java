/*
 * Response handler that runs the base onResponse and then passes each non-null, not-older
 * DiamondLotteryBCInfo payload to DiamondLotteryService.onLotteryBroadcast.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;
import app.core.CoreManager;

/**
 * {@link com.garvato.business.lottery.DiamondLotteryService}
 */
@DontProguardClass
public class ChannelLabelBCResp extends YypResponse<DiamondLotteryBCInfo> {

    /**
     * Newest timestamp this instance has accepted so far; starts at 0.
     */
    private long lastTimestamp = 0;

    @Override
    public void onResponse() {
        super.onResponse();
        final DiamondLotteryBCInfo data = getData();
        if (data == null) {
            MLog.warn("DiamondLotteryBCResp", "data is null...");
            return;
        }
        // Only strictly older payloads are dropped. For example, with 100 stored, a payload at 100
        // is forwarded again, while one at 99 is logged and ignored.
        if (data.timestamp < lastTimestamp) {
            MLog.warn("DiamondLotteryBCResp", "data is invalid...");
            return;
        }
        lastTimestamp = data.timestamp;
        CoreManager.getCore(DiamondLotteryService.class).onLotteryBroadcast(data);
    }
}
