/*
 * On success, posts a task through MainThreadPoster that sends the SeatInfo payload to
 * IBroadCastClient listeners via updateSeatInfo, the same callback PlayHouseHeartbeatBCResp uses.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.SeatInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

public class PlayHouseSeatOpResp extends YypResponse<SeatInfo> {

    @Override
    public void onResponse() {
        // A failed response returns before anything is posted, so listeners get no call.
        if(!isSuccess()) return;
        final SeatInfo seatInfo = getData();
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                CoreManager.notifyClients(IBroadCastClient.class, "updateSeatInfo", seatInfo);
            }
        });
    }
}
