package com.garvato.core.im;

/**
 * A friend-message query by seq that failed and waits to be run again: the fixed query id, the
 * alert words of the message and its seq id.
 */
public class FriendMsgQuery {
    public final long id;
    public final String alertWords;
    public final long seqId;

    public FriendMsgQuery(long id, String alertWords, long seqId) {
        this.id = id;
        this.alertWords = alertWords;
        this.seqId = seqId;
    }
}
