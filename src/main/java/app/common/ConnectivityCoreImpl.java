/*
 * Tracks network connectivity in a static state and notifies listeners when it changes. A
 * network-update listener registered in the constructor re-reads the cached network type. When the
 * new state differs from the old one, it posts a ConnectivityChangeTask to the main looper, so
 * clients are notified on the main thread.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import app.core.CoreBase;

import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.utils.IConnectivityCore;

public class ConnectivityCoreImpl extends CoreBase implements IConnectivityCore {
    /**
     * Static, so every instance shares it; it stays NetworkUnavailable until the first refresh.
     */
    public static IConnectivityCore.ConnectivityState currentState = IConnectivityCore.ConnectivityState.NetworkUnavailable;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConnectivityCoreImpl() {
        NetworkUtils.addNetworkUpdateListener((netType, netSubType) -> {
            // The state is captured before refreshing so a change can be detected and the old
            // value reported as the previous state.
            IConnectivityCore.ConnectivityState prev = currentState;
            refreshCurrentState();
            MLog.info("ConnectivityCoreImpl", "onReceive prev:%s, current:%s", prev, currentState);

            if (currentState != prev) {
                // Notify the listeners.
                mainHandler.post(new ConnectivityChangeTask(this, prev));
            }
        });
    }

    // Lets ConnectivityChangeTask reach the inherited notification method.
    public static void dispatchToListeners(ConnectivityCoreImpl core, Class clazz, String methodName, Object[] args) {
        core.notifyCoreClients(clazz, methodName, args);
    }

    public static IConnectivityCore.ConnectivityState currentConnectivityState() {
        return currentState;
    }

    public final void refreshCurrentState() {
        int cacheNet = NetworkUtils.getCacheNet();
        // A cached value of 1 maps to Wifi, any larger value to mobile, and 0 or below to
        // unavailable.
        if (cacheNet == 1) {
            currentState = IConnectivityCore.ConnectivityState.ConnectedViaWifi;
        } else if (cacheNet > 1) {
            currentState = IConnectivityCore.ConnectivityState.ConnectedViaMobile;
        } else {
            currentState = IConnectivityCore.ConnectivityState.NetworkUnavailable;
        }
    }
}
