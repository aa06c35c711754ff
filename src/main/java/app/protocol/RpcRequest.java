package app.protocol;

import app.request.Request2;

/**
 * A service request for the signal channel: the service app it goes to, the channel it concerns, the request bytes,
 * and the names it is routed by. SignalClient sends it over the RPC service ("svcapp_" + appId, "yyuri_" + uri, with
 * topsid, subsid, url and hashKey as route arguments); RequestManager queues it for the svc service.
 */
public class RpcRequest extends Request2 {

    public int appId;
    public long topSid;
    public long subSid;
    public byte[] protoData;
    /** The business uri the server dispatches on; null when the request bytes carry their own command. */
    public byte[] uri;
    public long hashKey;
    /** Route argument "url"; the revenue requests put their request id here. */
    public byte[] url;

    public RpcRequest(int appId, long topSid, long subSid, byte[] protoData, byte[] uri, long hashKey, byte[] url) {
        this.appId = appId;
        this.topSid = topSid;
        this.subSid = subSid;
        this.protoData = protoData;
        this.uri = uri;
        this.hashKey = hashKey;
        this.url = url;
    }
}
