package app.protocol;

import app.request.Request2;

/** Subscribes the service broadcast groups; SignalClient sends it through the RPC service, not the wire. */
public class SubscribeRequest extends Request2 {
    public GroupAppId[] groups;

    public SubscribeRequest(GroupAppId[] groups) {
        this.groups = groups;
    }

    @Override
    public int getModuleType() {
        return 4;
    }
}
