package com.yy.pushsvc.bridge;

import android.content.Context;

import java.util.Map;

/**
 * What the push dispatcher tells the app: tokens, pass-through messages, notifications shown or
 * tapped, and the results of binding and unbinding an account.
 */
public interface IPushCallback {
    void onTokenReceived(String type, byte[] token, boolean isConnectNeedWait, Context ctx);

    void onPushMessageReceived(long msgId, byte[] payload, String extra, Context ctx,
                               Map<String, String> extensionMap);

    void onNotificationArrived(long msgId, byte[] payload, String extra, Context context, int ackCode);

    void onNotificationClicked(long msgId, byte[] payload, String extra, Context context, int ackCode);

    void onAppBindRes(int retCode, String account, Context ctx);

    void onAppUnbindRes(int retCode, String account, Context ctx);
}
