/*
 * Tracks the current network type and how often it has changed. The receiver is registered for
 * broadcasts elsewhere. Each onReceive re-reads the active network and, if the type differs from
 * before, bumps changeCount and stamps lastChangeTime in seconds. getNetworkType also loads the
 * value on demand while it still holds the -100 "never read" sentinel.
 */
package com.platform.riskcontrol.sdk.core.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * -100 means not read yet. Afterwards it holds -1 when there is no connected network,
     * otherwise the type reported by ConnectivityManager.
     */
    public int networkType = -100;
    public long lastChangeTime = 0;
    public int changeCount = 0;
    /**
     * After any update this is either the CONNECTED ordinal or -1, because every non-connected
     * state ends at the final assignments.
     */
    public int networkState = -100;
    public Context context = null;

    public NetworkReceiver(Context context) {
        this.context = context;
    }

    public int getNetworkType() {
        if (networkType == -100) {
            // 防止在onReceive之前调用
            updateNetworkInfo(this.context);
        }
        return networkType;
    }

    public void onReceive(Context context, Intent intent) {
        int originNetworkType = networkType;
        updateNetworkInfo(context);
        // Example: switching from wifi (1) to mobile (0) raises changeCount by one and sets
        // lastChangeTime to the current epoch seconds.
        if (originNetworkType != networkType) {
            changeCount++;
            lastChangeTime = System.currentTimeMillis() / 1000;
        }
    }

    public final void updateNetworkInfo(Context context) {
        // 移动网络 -- 0
        // wifi -- 1
        // 无网络 -- -1
        try {
            ConnectivityManager manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null != manager) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (null != networkInfo && null != networkInfo.getState()) {
                    NetworkInfo.State copyState = networkInfo.getState();
                    networkState = copyState.ordinal();
                    if (copyState == NetworkInfo.State.CONNECTED) {
                        // An unchanged connected type returns early and leaves networkType as it
                        // is.
                        if (networkType == networkInfo.getType()) return;
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            networkType = ConnectivityManager.TYPE_WIFI;
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            networkType = ConnectivityManager.TYPE_MOBILE;
                        } else {
                            networkType = networkInfo.getType();
                        }
                        return;
                    }
                }
            }
        } catch (Throwable tr) {
        }

        // Reached when there is no manager, no active network, a state other than CONNECTED, or
        // any thrown error. All of these count as "no network".
        networkState = -1;
        networkType = -1;
    }
}
