/*
 * Receives service-channel events on the given Looper and routes them into the owning GmSvcCore.
 * Data events of the matching service type go to a background task. Subscribe results are only
 * logged. Channel-state changes update the core's shared connection state and then notify
 * IEntClient listeners.
 */
package com.garvato.core.ent.sydedex;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.async.BackgroundTaskRunner;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.business.ent.IEntClient;
import com.garvato.core.utils.SvcUtils;
import com.bratevik.outlet.SvcEvent;

class GmSvcCore$1 extends BaseEventHandler {
    final GmSvcCore core;

    GmSvcCore$1(GmSvcCore gmSvcCore, Looper looper) {
        super(looper);
        this.core = gmSvcCore;
    }

    @ImEventListener(eventId = 1)
    public void onSvcData(SvcEvent.ETSvcData data) {
        if (data == null) {
            Logger.error(GmSvcCore.TAG, "OnSvcData is null!");
            return;
        }
        Logger.info(GmSvcCore.TAG, "onSvcData = " + data.mSvcType);
        // Data for any other service type is dropped here; matching data is wrapped in a
        // SvcDataTask and handed to BackgroundTaskRunner with a delay of 0.
        if (data.mSvcType == SvcUtils.gmSvcType) {
            BackgroundTaskRunner.getInstance().execute(new SvcDataTask(this.core, data), 0L);
        }
    }

    @ImEventListener(eventId = 2)
    public void onSubscribeRes(SvcEvent.ETSvcSubscribeRes res) {
        Logger.info(GmSvcCore.TAG, "V2 SvcEvent.ETSvcSubscribeRes succ " + res.mSuccessTypes + " fail " + res.mFailSvcTypes);
    }

    @ImEventListener(eventId = 3)
    public void onChannelState(SvcEvent.ETSvcChannelState state) {
        Logger.info(GmSvcCore.TAG, "SvcEvent.ETSvcChannelState=" + state.state);
        // The state is stored on the core before notifying, so listeners that read
        // core.svcConnectState see the new value.
        this.core.svcConnectState = IEntClient.SvcConnectState.toSvcConnectState(state.state);
        CoreManager.notifyClients(IEntClient.class, "onSvcConnectChanged", this.core.svcConnectState);
    }
}
