/*
 * On success, posts a task through MainThreadPoster that sends the SeatInfo payload to
 * IBroadCastClient listeners via updateSeatInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.SeatInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

//通知心跳，需要更新座位信息状态
public class PlayHouseHeartbeatBCResp extends YypResponse<SeatInfo> {

    @Override
    public void onResponse() {
        if(!isSuccess()) return;
        // Read now into a final local, so the posted task uses this value rather than whatever
        // getData returns when it runs.
        final SeatInfo seatInfo = getData();
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                CoreManager.notifyClients(IBroadCastClient.class, "updateSeatInfo", seatInfo);
            }
        });
    }
}
