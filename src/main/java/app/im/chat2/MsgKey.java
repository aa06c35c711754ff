package app.im.chat2;

/**
 * Plain mutable key tying a buddy id to a message's local sequence id and file path.
 */
public final class MsgKey {
    public long buddyId;
    public String localSeqId;
    public String filePath;
}
