/*
 * Starts or stops KeepAliveManager when a status broadcast comes from the main process. It ignores
 * any other action and any broadcast whose "process_name" extra is missing or names a different
 * process. A "MAIN_PROCESS_STATUS" of "start" calls start(context, true), "stop" calls stop(), and
 * anything else does nothing.
 */
package com.garvato.core.sydedex.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger;

/**
 * 接收MainProcess的广播
 */
public class MainProcessReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // The intent is logged before filtering, so ignored broadcasts still show up in the log.
        Logger.info(this, "MainProcessReceiver onReceive %s", intent);
        String action = intent.getAction();
        if ("com.duowan.sydedex.action.MAIN_PROCESS".equals(action)) {
            String processName = intent.getStringExtra("process_name");
            //只接收主进程com.duowan.gamevoice发起的广播
            if (ParseUtils.isNullOrEmpty(processName) || !processName.equals("com.duowan.sydedex")) {
                //只接收主进程发起的通知
                return;
            }
            String mainProcessStatus = intent.getStringExtra("MAIN_PROCESS_STATUS");
            Logger.info(this, "MainProcessReceiver main process status:%s", mainProcessStatus);
            // A missing or empty status leaves the keep-alive state unchanged.
            if (!ParseUtils.isNullOrEmpty(mainProcessStatus)) {
                if (mainProcessStatus.equals("start")) {
                    KeepAliveManager.getInstance().start(context, true);
                } else if (mainProcessStatus.equals("stop")) {
                    KeepAliveManager.getInstance().stop();
                }
            }
        }
    }
}
