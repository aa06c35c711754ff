/*
 * Lifecycle observer that turns each RPC connection-state change into the dispatcher's channel
 * flag. Only CONNECTED sets it true, and every other state sets it false.
 */
package app.request.queue;

import androidx.lifecycle.Observer;

import com.irpcservice.IRPCService;

public class ChannelStateObserver implements Observer<IRPCService.ConnectionState> {
    public final RequestManager owner;

    public ChannelStateObserver(RequestManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(IRPCService.ConnectionState state) {
        RequestManager.getDispatcher(owner).setChannelState(state == IRPCService.ConnectionState.CONNECTED);
    }
}
