package app.sdk.protocol.event;

/**
 * The answer to a channel management operation on a user (message 20052): the result code, the
 * operation's type and name, and the user and channel it was aimed at.
 */
public class OperateResult {
    public int resCode;
    public int operType;
    public long uid;
    public long topSid;
    public long subSid;
    public String operName;
    /** The id of the request this answers, as the sender keyed it. */
    public String key;

    public String getOperName() {
        return operName;
    }
}
