/*
 * Success callback for queryFriendMsgBySeqID on an alert event. It attaches the alert words to the
 * returned message in reverse3. It then records the message's seqId in the seq set for id 16842960
 * and inserts the message for the buddy.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

class Im1v1CoreImpl$3$5 implements Consumer<Im1v1MsgInfo> {
    final String alertWords;
    final long buddyUid;
    final Im1v1CoreImpl$3 handler;
    final long seqId;

    Im1v1CoreImpl$3$5(Im1v1CoreImpl$3 handler, String alertWords, long buddyUid, long seqId) {
        this.handler = handler;
        this.alertWords = alertWords;
        this.buddyUid = buddyUid;
        this.seqId = seqId;
    }

    @Override
    public void accept(Im1v1MsgInfo msgInfo) {
        this.saveFriendMsgBySeq(msgInfo);
    }

    public void saveFriendMsgBySeq(Im1v1MsgInfo msgInfo) {
        Logger.debug("Im1v1CoreImpl", "queryFriendMsgBySeqID success");
        msgInfo.reverse3 = this.alertWords;
        // An exception thrown directly by the set update or by the insert call is logged together
        // with the alert seqId. The insert's own result and error are ignored through empty
        // consumers.
        try {
            this.handler.core.getSeqIdSet(16842960L).add(msgInfo.seqId);
            this.handler.core.im1v1Provider.insertMsg(this.buddyUid, msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (Exception e) {
            Logger.error("Im1v1CoreImpl", "queryFriendMsgBySeqID fail, buddyid = 16842960 seqID=" + this.seqId);
            Logger.error("Im1v1CoreImpl", "queryFriendMsgBySeqID fail,error" + e.toString());
        }
    }
}
