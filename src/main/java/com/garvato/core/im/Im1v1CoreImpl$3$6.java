/*
 * Error callback for queryFriendMsgBySeqID on an alert event; it logs the error and adds a
 * FriendMsgQuery to the core's failedAlertMsgQueries.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$6 implements Consumer<Throwable> {
    final String alertWords;
    final long seqId;
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$6(Im1v1CoreImpl$3 handler, String alertWords, long seqId) {
        this.handler = handler;
        this.alertWords = alertWords;
        this.seqId = seqId;
    }

    @Override
    public void accept(Throwable throwable) {
        this.handleFriendMsgQueryError(throwable);
    }

    public void handleFriendMsgQueryError(Throwable throwable) {
        Logger.error("Im1v1CoreImpl", "queryFriendMsgBySeqID error e = " + throwable);
        // The query is built with the fixed id 16842960, the alert words and the alert seqId; the
        // sender's fromId is not given to this callback.
        FriendMsgQuery friendMsgQuery = new FriendMsgQuery(16842960L, this.alertWords, this.seqId);
        this.handler.core.failedAlertMsgQueries.add(friendMsgQuery);
    }
}
