/*
 * Listens for connectivity broadcasts and keeps the last active network type and state from
 * ConnectivityManager. -100 means the network has never been checked, and -1 means there is no
 * connected network or the query threw. On each broadcast, checkNetwork runs again, and if the
 * stored type differs it bumps a change counter and records the time in seconds. getNetWorkType
 * runs the check lazily on first use. checkCurrentNetwork reads the live type without updating the
 * stored one.
 */
package com.yy.platform.loginlite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * A ConnectivityManager type, or -100 before any check, or -1 after a check that found no
     * connected network.
     */
    public int mLastNetworkStatus = -100;
    public long mLastNetworkChangedTs = 0;
    public int mNetworkChangedCount = 0;
    /**
     * Ordinal of the active NetworkInfo.State, or -1 when no state could be read.
     */
    public int mNetworkState = -100;
    public Context mAppContext = null;

    public NetworkReceiver(Context context) {
        this.mAppContext = context;
    }

    /**
     * The type is stored only when the state is CONNECTED. Null info, any other state such as
     * CONNECTING, or an exception falls through to set both fields to -1. The WIFI and MOBILE
     * branches store the same value the last branch would and differ only in the log text.
     */
    private void checkNetwork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.getState() != null) {
                    NetworkInfo.State state = info.getState();
                    mNetworkState = state.ordinal();
                    AuthCore.sLog.i(AuthCore.TAG, "Network value is " + info.getType() + ",state=" + state);
                    if (state == NetworkInfo.State.CONNECTED) {
                        if (mLastNetworkStatus == info.getType()) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network type not changed:" + mLastNetworkStatus);
                            return;
                        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is TYPE_WIFI");
                            mLastNetworkStatus = ConnectivityManager.TYPE_WIFI;
                            return;
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is TYPE_MOBILE");
                            mLastNetworkStatus = ConnectivityManager.TYPE_MOBILE;
                            return;
                        } else {
                            AuthCore.sLog.i(AuthCore.TAG, "Network is :" + info.getType());
                            mLastNetworkStatus = info.getType();
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AuthCore.sLog.i(AuthCore.TAG, "Network ex:" + e.getMessage());
        }
        mNetworkState = -1;
        mLastNetworkStatus = -1;
        AuthCore.sLog.i(AuthCore.TAG, "Network is invalidate");
    }

    /**
     * Returns the live type whatever its state and never writes mLastNetworkStatus. If the query
     * fails it returns the last stored type and marks only the state as -1.
     */
    public int checkCurrentNetwork() {
        int type = mLastNetworkStatus;
        try {
            ConnectivityManager manager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.getState() != null) {
                    NetworkInfo.State state = info.getState();
                    mNetworkState = state.ordinal();
                    type = info.getType();
                    if (type != mLastNetworkStatus) {
                        AuthCore.sLog.i(AuthCore.TAG, "Network state type changed,previous status:" + mLastNetworkStatus + ",now status:" + type);
                    }
                    return type;
                }
            }
        } catch (Throwable e) {
            AuthCore.sLog.i(AuthCore.TAG, "Network state ex:" + e.getMessage());
        }
        mNetworkState = -1;
        AuthCore.sLog.i(AuthCore.TAG, "Network state is invalidate,last type:" + type);
        return type;
    }

    public long getLastNetworkChangedTs() {
        return mLastNetworkChangedTs;
    }

    public int getNetWorkState() {
        return mNetworkState;
    }

    public int getNetWorkType() {
        // Only the initial -100 triggers a check; a stored -1 is returned as is until the next
        // broadcast.
        if (mLastNetworkStatus == -100) {
            checkNetwork(mAppContext);
        }
        return mLastNetworkStatus;
    }

    public int getNetworkChangedCount() {
        return mNetworkChangedCount;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // e.g. stored TYPE_WIFI, then Wi-Fi drops with nothing else connected: checkNetwork stores
        // -1, so the count goes up by one and the timestamp is refreshed.
        int mCurType = mLastNetworkStatus;
        checkNetwork(context);
        if (mCurType != mLastNetworkStatus) {
            AuthCore.sLog.i(AuthCore.TAG, "Network type changed from:" + mCurType + " to:" + mLastNetworkStatus);
            mNetworkChangedCount++;
            // Seconds, not milliseconds, since the epoch.
            mLastNetworkChangedTs = System.currentTimeMillis() / 1000;
        }
    }
}
