/*
 * Registered by SignalClient.bindService. Its handlers for state, connection, kickoff and token
 * events all have empty bodies, so these events have no effect.
 */
package app.signal;

import com.irpcservice.IRPCService;

public class ServiceEventListener implements IRPCService.EventListener {
    public final SignalClient client;

    public ServiceEventListener(SignalClient client) {
        this.client = client;
    }

    @Override
    public void onStateChanged(IRPCService.State oldState, IRPCService.State newState) {

    }

    @Override
    public void onConnectionChanged(IRPCService.ConnectionState connectionState) {

    }

    @Override
    public void onKickoff(int kickoffReason, String kickoffReasonStr, long curLoginTime) {
    }

    @Override
    public void onTokenEvent(long arg0, int arg1, String arg2) {
    }


}
