/*
 * When the response reports success, its SeatOpenInfo is posted through MainThreadPoster and
 * handed to broadcast clients as an onSeatOpenChange call; a failed response notifies no one.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.SeatOpenInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

public class UpdateFunnySeatBoardResp extends YypResponse<SeatOpenInfo> {
    @Override
    public void onResponse() {
        if (isSuccess()) {
            CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
                @Override
                public void run() {
                    // getData() is read when the posted runnable runs, not when onResponse is
                    // called.
                    CoreManager.notifyClients(IBroadCastClient.class, "onSeatOpenChange", getData());
                }
            });
        }
    }
}
