/*
 * Reacts to connectivity broadcasts for the push service. It first posts event 203 to the
 * service's main thread with a flag that is true when mobile or wifi is connected, and then
 * inspects the active network. When the network type differs from the one kept in
 * mLastNetworkStatus, it sends a network-changed request over the service's transceiver. On each
 * connected or no-network broadcast it records the state in the service database's time table.
 * mLastNetworkStatus belongs to this instance, so a new receiver treats the first state it sees as
 * a change.
 */
package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yy.pushsvc.HttpTaskMgr;
import com.yy.pushsvc.PushService;
import com.yy.pushsvc.msg.PushReqNetworkChanged;
import com.yy.pushsvc.util.NetUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.PushTimeCalculator;

public class PushNetworkChangeReceiver extends BroadcastReceiver
{
    private static final String TAG = "PushNetworkChangeReceiver";

    private PushService mPushService = null;
    /**
     * Starts at -100, which differs from the -1 stored below for "no active network", so the first
     * broadcast without a network still sends a NET_DISABLE request.
     */
    private int mLastNetworkStatus = -100;

    public PushNetworkChangeReceiver(PushService svc)
    {
        mPushService = svc;
    }

    /**
     * Compares the new status ordinal with the last one the database holds. It only logs when the
     * service, its database or the status is null.
     */
    private void updateNetworkStatusToDB(NetUtil.ENetworkState currentNetStatus)
    {
        if (mPushService != null && mPushService.getDB() != null && currentNetStatus != null)
        {
            int lastNetStatus = mPushService.getDB().getLastNetStatus();

            PushLog.inst().log("PushNetworkChangeReceiver.updateNetworkStatusToDB current net status=" + currentNetStatus.ordinal() + ", last net status=" + lastNetStatus);

            long currentTime = PushTimeCalculator.getCurrentTimeSecond();

            // Both branches call updateNetworkStatusToTimeTable with the current second. Only a
            // changed status also adds a new row for the new ordinal, passing the current time as
            // both time arguments.
            if (lastNetStatus == currentNetStatus.ordinal())
            {
                mPushService.getDB().updateNetworkStatusToTimeTable(currentTime);
            }
            else
            {
                mPushService.getDB().updateNetworkStatusToTimeTable(currentTime);
                mPushService.getDB().addNetworkStatusToTimeTable(currentNetStatus.ordinal(), currentTime, currentTime);
            }
        }
        else
        {
            PushLog.inst().log("PushNetworkChangeReceiver.updateNetworkStatusToDB no db or svc");
        }
    }

    /**
     * Returns true only when an active network exists and either the mobile or the wifi network
     * info reports connected. Any other connected type counts as unavailable.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) mPushService.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null)
        {
            return false;
        }
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected()))
        {
            PushLog.inst().log("PushNetworkChangeReceiver.isNetworkAvailable network available");
            return true;
        }
        else
        {
            PushLog.inst().log("PushNetworkChangeReceiver.isNetworkAvailable network not available");
            return false;
        }
    }

    /**
     * Uses the same active-network guard as isNetworkAvailable, but only wifi connectivity counts
     * here.
     */
    public boolean isWifi()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) mPushService.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null)
        {
            return false;
        }
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetInfo != null && wifiNetInfo.isConnected())
        {
            PushLog.inst().log("PushNetworkChangeReceiver.isWifi is wifi");
            return true;
        }
        PushLog.inst().log("PushNetworkChangeReceiver.isWifi is not wifi");
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        /**
         * this receiver will notify mainthread
         */

        boolean available = isNetworkAvailable();
        // The flag is posted before the state tracking below, so the main thread hears about every
        // broadcast, even when the type has not changed.
        mPushService.sendEventToServiceOnMainThread(203, available);

        ConnectivityManager connectivityManager = (ConnectivityManager) mPushService.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // Only a fully CONNECTED active network reaches the type tracking. Other states, such
            // as connecting, fall to the else branch, which acts only when there is no active
            // network at all.
            if (activeNetInfo != null && activeNetInfo.getState() != null && activeNetInfo.getState() == NetworkInfo.State.CONNECTED)
            {
                if (mLastNetworkStatus != activeNetInfo.getType())
                {
                    PushLog.inst().log("PushNetworkChangeReceiver.onReceive Network type changed from " + mLastNetworkStatus + " to " + activeNetInfo.getType());
                }

                if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    // On wifi, HttpTaskMgr is asked to handle its tasks on every such broadcast,
                    // not only when the type changes.
                    HttpTaskMgr.instance().handleTasks();

                    // The change request goes out only when the type differs from the last one
                    // seen, so repeated wifi broadcasts send it once.
                    if (mLastNetworkStatus != activeNetInfo.getType())
                    {
                        PushReqNetworkChanged networkChanged = new PushReqNetworkChanged();
                        networkChanged.mNetStatus = NetUtil.ENetworkState.WIFI.ordinal();
                        mPushService.getNetworkTransceiver().sendRequest(networkChanged);
                    }

                    updateNetworkStatusToDB(NetUtil.ENetworkState.WIFI);
                }
                else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    if (mLastNetworkStatus != activeNetInfo.getType())
                    {
                        PushReqNetworkChanged networkChanged = new PushReqNetworkChanged();
                        networkChanged.mNetStatus = NetUtil.ENetworkState.MOBILE.ordinal();
                        mPushService.getNetworkTransceiver().sendRequest(networkChanged);
                    }

                    updateNetworkStatusToDB(NetUtil.ENetworkState.MOBILE);
                }
                else
                {
                    // Any other connected type is recorded in the database as MOBILE, and no
                    // change request is sent for it.
                    updateNetworkStatusToDB(NetUtil.ENetworkState.MOBILE);
                }

                // Stores the raw ConnectivityManager type, not the ENetworkState ordinal, so later
                // comparisons are made against getType() values.
                mLastNetworkStatus = activeNetInfo.getType();
            }
            else
            {
                if (activeNetInfo == null)
                {
                    // -1 marks the disconnected state. For example, three broadcasts in a row
                    // without a network send NET_DISABLE once, while each of them still writes the
                    // database.
                    if (mLastNetworkStatus != -1)
                    {
                        PushReqNetworkChanged networkChanged = new PushReqNetworkChanged();
                        networkChanged.mNetStatus = NetUtil.ENetworkState.NET_DISABLE.ordinal();
                        mPushService.getNetworkTransceiver().sendRequest(networkChanged);
                    }

                    PushLog.inst().log("PushNetworkChangeReceiver.onReceive Network disable");

                    updateNetworkStatusToDB(NetUtil.ENetworkState.NET_DISABLE);

                    mLastNetworkStatus = -1;
                }
            }
        }
        else
        {
            PushLog.inst().log("PushNetworkChangeReceiver.onReceive getSystemService failed");
        }
    }
}
