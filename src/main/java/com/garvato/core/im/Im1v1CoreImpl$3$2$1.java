/*
 * Success callback for the buddy read-sequence query started by the new-message-and-read-info
 * task; it decides whether the core must refresh its read state.
 */
package com.garvato.core.im;

import com.im.outlet.SeqCompareUtil;
import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$2$1 implements Consumer<Im1v1MsgInfo> {
    final Im1v1CoreImpl$3$2 task;

    Im1v1CoreImpl$3$2$1(Im1v1CoreImpl$3$2 task) {
        this.task = task;
    }

    @Override
    public void accept(Im1v1MsgInfo msgInfo) {
        this.onBuddyReadSeqQueried(msgInfo);
    }

    public void onBuddyReadSeqQueried(Im1v1MsgInfo msgInfo) {
        Logger.debug("Im1v1CoreImpl", "queryBuddyLastedReadMsgSeq success " + msgInfo);
        // Refreshes if SeqCompareUtil.compare of the core's (maxSeq1, maxSeq2) against the
        // notified (seqId, seqIdEx) is zero or less, or if the returned message's seqId is at or
        // below the synced read seq.
        if (SeqCompareUtil.compare(this.task.handler.core.mCurrentSeq.maxSeq1, this.task.handler.core.mCurrentSeq.maxSeq2, this.task.seqId, this.task.seqIdEx) <= 0 || msgInfo.seqId <= this.task.lastestSyncReadSeqId) {
            this.task.handler.core.refreshReadState();
        }
    }
}
