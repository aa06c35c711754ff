/*
 * Forwards broadcasts that carry a PushBroadcastType extra to the push service. A notification
 * click or an app-received report, each with a MsgID, goes to the matching PushService callback.
 * setPushService must run before a matching broadcast arrives, because onReceive uses the stored
 * service directly.
 */
package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.pushsvc.PushService;
import com.yy.pushsvc.util.PushLog;

public class PushServiceBroadcastReceiver extends BroadcastReceiver
{
    private static final String TAG = "PushServiceBroadcastReceiver";

    private PushService mPushService = null;

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (intent != null)
        {
            // Intents without this extra, and action values other than the two below, are ignored.
            String broadcastAction = intent.getStringExtra("PushBroadcastType");
            if (broadcastAction != null)
            {
                if (broadcastAction.equals("ClickedNotificationMsgID"))
                {
                    // -1 is the default when MsgID is absent, so a missing id, or a real id of -1,
                    // is only logged.
                    long msgID = intent.getLongExtra("MsgID", -1);
                    if (msgID != -1)
                    {
                        PushLog.inst().log("PushServiceBroadcastReceiver.onReceive on clicked msgID=" + msgID);
                        mPushService.onClickNotification(msgID);
                    }
                    else
                    {
                        PushLog.inst().log("PushServiceBroadcastReceiver.onReceive on clicked failed");
                    }
                }
                else if (broadcastAction.equals("AppMsgReceived"))
                {
                    // Uses the same -1 default as the click branch, and on success reports the id
                    // to onAppReceivedPushMsg.
                    long msgID = intent.getLongExtra("MsgID", -1);
                    if (msgID != -1)
                    {
                        mPushService.onAppReceivedPushMsg(msgID);
                    }
                    else
                    {
                        PushLog.inst().log("PushServiceBroadcastReceiver.onReceive on app received failed");
                    }
                }
            }
        }
    }

    public void setPushService(PushService svc)
    {
        mPushService = svc;
    }
}
