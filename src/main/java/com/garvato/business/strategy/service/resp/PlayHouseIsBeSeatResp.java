/*
 * On success, posts a task through MainThreadPoster that sends the SeatBcInfo payload to
 * IBroadCastClient listeners via updateUserAtSeat.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.SeatBcInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

public class PlayHouseIsBeSeatResp extends YypResponse<SeatBcInfo> {

    @Override
    public void onResponse() {
        if(!isSuccess()) return;
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                // getData is read only when the posted task runs, not when onResponse is called.
                CoreManager.notifyClients(IBroadCastClient.class, "updateUserAtSeat", getData());
            }
        });
    }

}
