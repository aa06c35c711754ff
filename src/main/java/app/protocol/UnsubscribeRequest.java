package app.protocol;

import app.request.Request2;

/** Unsubscribes the service broadcast groups; SignalClient sends it through the RPC service, not the wire. */
public class UnsubscribeRequest extends Request2 {
    public GroupAppId[] groups;

    public UnsubscribeRequest(GroupAppId[] groups) {
        this.groups = groups;
    }

    @Override
    public int getModuleType() {
        return 4;
    }
}
