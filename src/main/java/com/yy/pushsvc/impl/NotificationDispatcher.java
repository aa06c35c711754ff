package com.yy.pushsvc.impl;

import android.content.Context;
import android.content.Intent;

import com.yy.pushsvc.bridge.YYPushMsgDispacher;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONObject;

/**
 * Handles a tap on one of the push's notifications: it brings the app to the front, then hands the
 * click on, either as the notification's click data to the push dispatcher (which reports it and
 * tells the app's push callback) or to the caller's own Dispater.
 */
public class NotificationDispatcher {
    private static final String TAG = "NotificationDispatcher";

    /** The caller's handling of a click, run after the app has been brought to the front. */
    public interface Dispater {
        void dispater();
    }

    private static final NotificationDispatcher INSTANCE = new NotificationDispatcher();

    public static NotificationDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * clickData is the notification's JSON: msgId, pushId and payload (the same keys as a template's
     * skip link); a missing key reads as 0 or "".
     */
    public void dispatcherNotification(Context context, String action, String channelType, String clickData) {
        PushLog.inst().log(TAG + ".dispatcherNotification action=" + action + ", channelType=" + channelType);
        openApp(context);
        try {
            JSONObject js = new JSONObject(StringUtil.isNullOrEmpty(clickData) ? "{}" : clickData);
            long msgId = js.optLong("msgId", 0);
            long pushId = js.optLong("pushId", 0);
            String payload = js.optString("payload", "");
            YYPushMsgDispacher.getInstance().onNotificationClicked(msgId, pushId, payload.getBytes(),
                    channelType, context.getApplicationContext(), 0);
        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".dispatcherNotification error=" + e);
        }
    }

    public void dispatcherNotification(Context context, String action, String channelType, Dispater dispater) {
        PushLog.inst().log(TAG + ".dispatcherNotification action=" + action + ", channelType=" + channelType);
        openApp(context);
        if (dispater != null) {
            dispater.dispater();
        }
    }

    private void openApp(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            PushLog.inst().log(TAG + ".openApp no launcher activity");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
