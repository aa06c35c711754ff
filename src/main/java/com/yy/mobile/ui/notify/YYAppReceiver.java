package com.yy.mobile.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;

/**
 * The app-wide receiver that FirstDayReport registers: a push notice is handed to the in-process clients; CLEAR_IM_MSG clears the unread count and the notices.
 */
public class YYAppReceiver extends BaseReceiver {
    private static final String TAG = "YYAppReceiver";
    public static final String ACTION_PUSH_MSG = "com.duowan.sydedex.push.receiver.msg";
    public static final String ACTION_CLEAR_IM_MSG = "com.duowan.sydedex.CLEAR_IM_MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MLog.info(TAG, "onReceive action:%s", action);
        if (ACTION_CLEAR_IM_MSG.equals(action)) {
            NotifyCenter.getInstance().revertMsgCount();
            cancelAllNotify(context);
        } else if (ACTION_PUSH_MSG.equals(action)) {
            Parcelable payload = intent.getParcelableExtra("payload");
            if (payload instanceof NotifyInfo) {
                CoreManager.notifyClients(INotifyClient.class, "onNotify", payload);
            }
        }
    }
}
