/*
 * Receives two service events on the given looper through BaseEventHandler's annotated listeners
 * and passes them on to BroadCastCoreImpl. A response to sending broadcast text reaches clients
 * only when it failed, as an onBroadcastTextFailed notification. A received channel broadcast is
 * logged and handed whole to the core.
 */
package com.garvato.core.broadcast;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.log.Logger;
import com.bratevik.outlet.SvcEvent;

class BroadCastEventHandler extends BaseEventHandler {

    final BroadCastCoreImpl core;

    BroadCastEventHandler(BroadCastCoreImpl core, Looper looper) {
        super(looper);
        this.core = core;
    }

    @ImEventListener(eventId = 8)
    public void onBroadcastTextByServiceRes(SvcEvent.ETSvcBroadcastTextByServiceRes evt) {
        Logger.info("BroadCastCoreImpl", "onBroadcastTextRes mRescode:%s uid:%s topSid:%s sid:%s ",
                evt.mRescode, evt.mUid, evt.mTopSid, evt.mSid);
        // A zero result code counts as success and sends nothing to clients; any other code sends
        // the failure notification, but the code itself is not passed along.
        if (evt.mRescode != 0) {
            core.notifyClients(IBroadCastClient.class, "onBroadcastTextFailed");
        }
    }

    @ImEventListener(eventId = 9)
    public void receivedChannelBroadcast(SvcEvent.ETSvcChannelBroadcastText evt) {
        Logger.info("BroadCastCoreImpl", "receivedChannelBroadcast Chat:%s nick:%s roleMsk:%s topSid:%s sid:%s uid:%s",
                evt.mChat, evt.mNick, evt.mRolerMask, evt.mTopSid, evt.mSid, evt.mUid);
        core.handleChannelBroadcast(evt);
    }
}
