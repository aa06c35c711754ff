package app.sdk.protocol.event;

/**
 * Tells that the SDK has left the channel (the channel's ids).
 */
public class SdkLeaveResult {
    public long topSid;
    public long subSid;
}
