/*
 * On success, posts a task through MainThreadPoster that sends the whole SeatInfo list to
 * IBroadCastClient listeners via updateSeatList.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.SeatInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

import java.util.List;

public class PlayHouseSeatUserOpResp extends YypResponse<List<SeatInfo>> {
    @Override
    public void onResponse() {
        if(!isSuccess()) return;
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                // getData is read inside the task, so it sees the payload as it stands when the
                // posted task runs.
                CoreManager.notifyClients(IBroadCastClient.class, "updateSeatList", getData());
            }
        });
    }

}
