package com.yy.pushsvc.bridge;

import android.content.Context;

import com.yy.pushsvc.util.PushLog;

import java.util.Map;

/**
 * What the push service tells the app: tokens, messages, notifications and the results of binding
 * an account. Each callback only logs here; the app's receiver overrides those it handles.
 */
public abstract class AbsPushCallback implements IPushCallback {

    public void onTokenReceived(String type, byte[] token, boolean isConnectNeedWait, Context ctx) {
        PushLog.inst().log("AbsPushCallback", "onTokenReceived type=" + type + " hasToken=" + (token != null));
    }

    public void onPushMessageReceived(long msgId, byte[] payload, String extra, Context ctx,
                                      Map<String, String> extensionMap) {
        PushLog.inst().log("AbsPushCallback", "onPushMessageReceived msgId=" + msgId);
    }

    public void onNotificationArrived(long msgId, byte[] payload, String extra, Context context, int ackCode) {
    }

    public void onNotificationClicked(long msgId, byte[] payload, String extra, Context context, int ackCode) {
    }

    public void onAppBindRes(int retCode, String account, Context ctx) {
    }

    public void onAppUnbindRes(int retCode, String account, Context ctx) {
    }
}
