/*
 * Leaves the current channel and notifies onChannelFinish once the network has been unavailable
 * for five minutes. A change to NetworkUnavailable schedules a one-shot timeout task unless one is
 * already pending, and any other state or a reconnect cancels it. When the task fires it clears
 * the pending flag and leaves only if NetworkUtils still reports no network.
 */
package com.garvato.core.sydedex;

import android.os.Handler;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.business.channel.IChannelStatusClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

public class TimeoutManager implements IChannelStatusClient, IConnectivityClient {

    /**
     * Keeps repeated unavailable events from restarting the five-minute window.
     */
    private boolean timeoutScheduled = false;

    private Handler handler;
    private NetworkTimeoutTask timeoutTask = new NetworkTimeoutTask();

    /**
     * Created lazily on the first getInstance call.
     */
    private static TimeoutManager instance = null;

    private TimeoutManager() {
    }

    public static TimeoutManager getInstance() {
        if (instance == null) {
            instance = new TimeoutManager();
        }
        return instance;
    }

    private Handler getHandler() {
        if (null == handler) {
            // A Handler built with no arguments binds to the looper of the thread that first calls
            // getHandler, so that thread must have one.
            handler = new Handler();
        }
        return handler;
    }

    // 网络重连，取消定时timeout
    @Override
    public void onReconnected() {
        Logger2.debug("devuser", "onReconnected");
        timeoutScheduled = false;
        getHandler().removeCallbacks(timeoutTask);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState,
            IConnectivityCore.ConnectivityState newState) {
        if (newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (!timeoutScheduled) {
                timeoutScheduled = true;
                // 300000 ms is five minutes.
                getHandler().postDelayed(timeoutTask, 300000);
            }
        } else {
            timeoutScheduled = false;
            getHandler().removeCallbacks(timeoutTask);
        }
    }

    /**
     * Static, so it reaches the pending flag through getInstance.
     */
    private static class NetworkTimeoutTask implements Runnable {
        @Override
        public void run() {
            getInstance().timeoutScheduled = false;
            if (!isBusy() && !isNetworkConnected()) {
                CoreManager.getSydeDexCore().leaveChannel();
                CoreManager.notifyClients(ISydeDexClient.class, "onChannelFinish");
            }
        }

        private boolean isBusy() {
            return false;
        }

        private boolean isNetworkConnected() {
            return NetworkUtils.isNetworkAvailable();
        }
    }
}
