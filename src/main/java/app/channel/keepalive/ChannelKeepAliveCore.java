/*
 * Records the current channel and tells MainProcessReceiver to start or stop, driven by
 * channel-state changes and process exit. Entering a channel saves a ChannelRecord through
 * ChannelKeepAliveHelper, unless the user is in a mic room, and then broadcasts a "start" status.
 * Leaving a channel, or notifyProcessExit, clears that record and broadcasts "stop". Each
 * broadcast carries the current process name. The only state shared with the helper is the single
 * record kept in ChannelRecordPref.
 */
package app.channel.keepalive;

import android.content.Intent;
import android.os.SystemClock;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import app.storage.UserCoreImpl;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.keepalive.ChannelRecord;
import com.garvato.business.sydedex.keepalive.IChannelKeepAliveCore;
import com.garvato.business.sydedex.keepalive.MainProcessReceiver;

public class ChannelKeepAliveCore extends CoreBase implements IChannelKeepAliveCore {


    /**
     * Registers this instance with CoreManager so that client callbacks such as onChannelChanged
     * can be dispatched to it.
     */
    public ChannelKeepAliveCore() {
        CoreManager.addClient(this);
    }

    @Override
    public void notifyProcessExit() {
        MLog.info("ChannelKeepAliveCore", "notifyProcessExit");
        stopMainProcess();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        // The state is read again from the channel core, not taken from the channelInfo argument.
        // Any state other than In_Channel or No_Channel triggers neither branch.
        if (ChannelState.In_Channel.equals(CoreManager.getSydeDexCore().getCurrentChannelState())) {
            recordChannelJoin();
        } else if (ChannelState.No_Channel.equals(CoreManager.getSydeDexCore().getCurrentChannelState())) {
             onLeaveChannel();
        }
    }

    public final void onLeaveChannel() {
        MLog.info("ChannelKeepAliveCore", "onLeaveChannel");
        ChannelKeepAliveHelper.getInstance().clearRecord();
        stopMainProcess();
    }

    public final void stopMainProcess() {
        // Clearing the record makes hasSavedRecord return false, so a keep-alive check that is not
        // forced stops rescheduling itself on its next run.
        ChannelKeepAliveHelper.getInstance().clearRecord();
        Intent intent  = new Intent("com.duowan.sydedex.action.MAIN_PROCESS");
        intent.setClass(getContext(), MainProcessReceiver.class);
        intent.putExtra("process_name", UserCoreImpl.getProcessName(getContext()));
        intent.putExtra("MAIN_PROCESS_STATUS", "stop");
        getContext().sendBroadcast(intent);
    }


    public final void startMainProcess() {
        Intent intent  = new Intent("com.duowan.sydedex.action.MAIN_PROCESS");
        intent.setClass(getContext(), MainProcessReceiver.class);
        intent.putExtra("process_name", UserCoreImpl.getProcessName(getContext()));
        intent.putExtra("MAIN_PROCESS_STATUS", "start");
        getContext().sendBroadcast(intent);

    }

    public final void recordChannelJoin() {
        MLog.info("ChannelKeepAliveCore", "onJoinChannel");
        ChannelRecord channelRecord = new ChannelRecord();
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        // When the channel info is null, or the user is in a mic room, nothing is saved. The start
        // broadcast below is still sent in both cases.
        if (channelInfo != null) {
            if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
                //处于连麦房间时不保存频道记录
            } else {
                channelRecord.topSid = channelInfo.topSid;
                channelRecord.subSid = channelInfo.subSid;
                // elapsedRealtime counts from boot, which is the same clock isRecordFresh uses. A
                // join at 120000 ms therefore stays fresh until uptime passes 420000 ms.
                channelRecord.joinTime = SystemClock.elapsedRealtime();
                ChannelKeepAliveHelper.getInstance().saveRecord(channelRecord);
            }
        }
        startMainProcess();
    }
}
