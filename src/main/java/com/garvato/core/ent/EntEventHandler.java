/*
 * Receives service events for EntCoreImpl on the given looper. Service data of the ent service
 * type is parsed off this thread by SvcDataParseTask on the background runner, and subscribe
 * results are only logged. Channel-state changes update the core's svcConnectState and notify
 * IEntClient listeners. They also track, through needRestore, whether a later state-2 event should
 * check the current channel.
 */
package com.garvato.core.ent;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.async.BackgroundTaskRunner;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.utils.SvcConfig;
import com.bratevik.outlet.SvcEvent;

import com.garvato.business.ent.IEntClient;
class EntEventHandler extends BaseEventHandler {
    final EntCoreImpl ent;

    EntEventHandler(EntCoreImpl ent, Looper looper) {
        super(looper);
        this.ent = ent;
    }

    @ImEventListener(eventId = 1)
    public void onSvcData(SvcEvent.ETSvcData evt) {
        if (evt == null) {
            Logger.error(this, "OnSvcData is null!");
            return;
        }
        // Only data whose type matches SvcConfig.entSvcType is parsed; this handler ignores every
        // other type.
        if (evt.mSvcType == SvcConfig.entSvcType) {
            BackgroundTaskRunner.getInstance().execute(new SvcDataParseTask(ent, evt));
        }
    }

    @ImEventListener(eventId = 2)
    public void onSubscribeRes(SvcEvent.ETSvcSubscribeRes evt) {
        Logger.info(this, "SvcEvent.ETSvcSubscribeRes succ " + evt.mSuccessTypes + " fail " + evt.mFailSvcTypes);
    }

    @ImEventListener(eventId = 3)
    public void onChannelState(SvcEvent.ETSvcChannelState evt) {
        Logger.info(this, "SvcEvent.ETSvcChannelState=" + evt.state);
        long topSid;
        long subSid;
        // The state is converted and stored before clients are notified, so any client that reads
        // the core during onSvcConnectChange sees the new value.
        ent.svcConnectState = IEntClient.SvcConnectState.toSvcConnectState(evt.state);
        CoreManager.notifyClients(IEntClient.class, "onSvcConnectChange", ent.svcConnectState);
        // State 4 sets needRestore, and a later state 2 uses it up once, e.g. the sequence 4, 2, 2
        // runs the channel check only on the first 2.
        if (evt.state == 4 || evt.state == 4) {
            ent.needRestore = true;
        } else if (evt.state == 2 && ent.needRestore) {
            ent.needRestore = false;
            // The current channel is read only when the user is in a channel and the link is not
            // reconnecting; the flag is cleared either way, so later state-2 events do not retry
            // the check.
            if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel
                    && !CoreManager.getChannelLinkCore().isReconnecting()) {
                topSid = CoreManager.getChannelLinkCore().getCurrentChannelInfo().topSid;
                subSid = CoreManager.getChannelLinkCore().getCurrentChannelInfo().subSid;
                Logger.info(this, "SvcEvent.ETSvcChannelState=" + evt.state + " restore channel topSid = " + topSid + " subSid = " + subSid);
            }
        }

    }
}
