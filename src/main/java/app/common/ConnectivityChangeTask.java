/*
 * Holds the connectivity state from before a change. When run, it notifies the owner's
 * IConnectivityClient listeners through onConnectivityChange, passing that previous state and the
 * current one.
 */
package app.common;

import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

public class ConnectivityChangeTask implements Runnable {

    public final ConnectivityCoreImpl owner;
    public final IConnectivityCore.ConnectivityState state;

    public ConnectivityChangeTask(ConnectivityCoreImpl owner, IConnectivityCore.ConnectivityState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run() {
        // The current state is read when the task runs on the handler, not when it was posted, so
        // a later change can already be visible here.
        ConnectivityCoreImpl.dispatchToListeners(owner, IConnectivityClient.class, "onConnectivityChange",
                new Object[]{state, ConnectivityCoreImpl.currentConnectivityState()});
    }
}
