/*
 * Leaves the current channel after the network has stayed unavailable for five minutes.
 * Connectivity callbacks arm a delayed TimeoutTask on a lazily created Handler when the new state
 * is NetworkUnavailable. Any other state, or onReconnected, cancels it. When the task fires it
 * re-checks the network before calling leaveChannel and notifying ISydeDexClient listeners with
 * onChannelFinish.
 */
package com.garvato.business.sydedex;

import android.os.Handler;

import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.IChannelStatusClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

public class TimeoutManager implements IConnectivityClient, IChannelStatusClient {
    public static TimeoutManager instance;
    /**
     * Stops repeated NetworkUnavailable events from queueing a second task.
     */
    public boolean timeoutPending = false;
    public Handler handler;
    public TimeoutTask timeoutTask = new TimeoutTask();

    public static TimeoutManager getInstance() {
        if (instance == null) {
            instance = new TimeoutManager();
        }
        return instance;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the first call must come from a
     * thread that has one.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState state, IConnectivityCore.ConnectivityState connectivityState1) {
        if (connectivityState1 == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (timeoutPending) {
                return;
            }
            timeoutPending = true;
            // 300 * 1000 ms is 300000 ms, five minutes.
            getHandler().postDelayed(timeoutTask, 300 * 1000);
            return;
        }
        timeoutPending = false;
        getHandler().removeCallbacks(timeoutTask);
    }

    @Override
    public void onReconnected() {
        MLog.debug("chanry", "onReconnected");
        timeoutPending = false;
        getHandler().removeCallbacks(timeoutTask);
    }

    private static class TimeoutTask implements Runnable{

        @Override
        public void run() {
            // Cleared before the checks so a later outage can arm a fresh timeout whatever this
            // run decides.
            getInstance().timeoutPending = false;
            if (shouldSkipCheck()) {
                return;
            }
            if (isNetworkAvailable()) {
                //网络已恢复
                return;
            }

            CoreManager.getChannelCore().leaveChannel();
            CoreManager.notifyClients(ISydeDexClient.class, "onChannelFinish");

        }

        public final boolean shouldSkipCheck() {
            return false;
        }

        public final boolean isNetworkAvailable(){
            return NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().getAppContext());
        }
    }
}
