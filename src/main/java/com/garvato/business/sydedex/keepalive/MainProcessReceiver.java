/*
 * Broadcast receiver that turns status broadcasts from the main process into keep-alive start or
 * stop calls on the shared ChannelKeepAliveHelper.
 */
package com.garvato.business.sydedex.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.channel.keepalive.ChannelKeepAliveHelper;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

/**
 * Only the MAIN_PROCESS action from the process named com.duowan.sydedex counts. Status "start"
 * begins keep-alive, "stop" ends it, and anything else is ignored.
 */
public class MainProcessReceiver extends BroadcastReceiver {

    public MainProcessReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        MLog.info(this, "MainProcessReceiver onReceive %s", intent);
        String action = intent.getAction();
        if ("com.duowan.sydedex.action.MAIN_PROCESS".equals(action)) {
            String processName = intent.getStringExtra("process_name");
            // The empty checks run before equals, so a missing process_name or MAIN_PROCESS_STATUS
            // extra is ignored instead of throwing.
            if (!StringUtils.isEmpty(processName)) {
                if (processName.equals("com.duowan.sydedex")) {
                    String status = intent.getStringExtra("MAIN_PROCESS_STATUS");
                    MLog.info(this, "MainProcessReceiver main process status:%s", status);
                    if (!StringUtils.isEmpty(status)) {
                        if (status.equals("start")) {
                            ChannelKeepAliveHelper.getInstance().startKeepAlive(context, true);
                        } else if (status.equals("stop")) {
                            ChannelKeepAliveHelper.getInstance().stopKeepAlive();
                        }
                    }
                }
            }
        }


    }
}
