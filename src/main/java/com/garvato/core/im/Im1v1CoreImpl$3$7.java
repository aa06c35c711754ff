/*
 * Action passed as the third callback to queryFriendMsgBySeqID. When run, it logs the sender id as
 * an invalid parameter and adds a FriendMsgQuery for id 16842960 to failedAlertMsgQueries, just as
 * the error callback does.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Action;

class Im1v1CoreImpl$3$7 implements Action {
    final long buddyUid;
    final String alertWords;
    final Im1v1CoreImpl$3 handler;
    final long seqId;

    Im1v1CoreImpl$3$7(Im1v1CoreImpl$3 handler, long buddyUid, String alertWords, long seqId) {
        this.handler = handler;
        this.buddyUid = buddyUid;
        this.alertWords = alertWords;
        this.seqId = seqId;
    }

    @Override
    public void run() {
        Logger.error("Im1v1CoreImpl", "queryFriendMsgBySeqID with invaild param buddyid = " + this.buddyUid);
        FriendMsgQuery friendMsgQuery = new FriendMsgQuery(16842960L, this.alertWords, this.seqId);
        this.handler.core.failedAlertMsgQueries.add(friendMsgQuery);
    }
}
