/*
 * Runnable queued through runSeqTask for a combined new-message and read-info notification. If the
 * core already holds a current sequence with a non-zero part, it queries the buddy's last read
 * message and lets the $3$2$1 callback decide on a read-state refresh. Otherwise it seeds
 * mCurrentSeq from the notified sequence and pulls messages from there.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;
import com.garvato.business.im.MaxSeqInfo;
import app.core.CoreManager;

class Im1v1CoreImpl$3$2 implements Runnable {
    final Im1v1CoreImpl$3 handler;
    final long lastestSyncBuddyUid;
    final long lastestSyncReadSeqId;
    final long seqId;
    final long seqIdEx;

    Im1v1CoreImpl$3$2(Im1v1CoreImpl$3 handler, long seqId, long seqIdEx, long lastestSyncBuddyUid, long lastestSyncReadSeqId) {
        this.handler = handler;
        this.seqId = seqId;
        this.seqIdEx = seqIdEx;
        this.lastestSyncBuddyUid = lastestSyncBuddyUid;
        this.lastestSyncReadSeqId = lastestSyncReadSeqId;
    }

    @Override
    public void run() {
        long pullSeq = 0;
        Logger.info("Im1v1CoreImpl", "onNewMsgAndReadInfoNotify seqid = " + this.seqId + ", seqidex = " + this.seqIdEx + ", lastestSyncBuddyUid = " + this.lastestSyncBuddyUid + ", lastestSyncReadSeqId = " + this.lastestSyncReadSeqId);
        // With mCurrentSeq known non-null, the second clause reduces to maxSeq1 or maxSeq2 being
        // non-zero; a null or all-zero sequence falls through to seeding.
        if (this.handler.core.mCurrentSeq != null && (this.handler.core.mCurrentSeq == null || this.handler.core.mCurrentSeq.maxSeq1 != 0 || this.handler.core.mCurrentSeq.maxSeq2 != 0)) {
            this.handler.core.im1v1Provider.queryBuddyLastedReadMsgSeq(this.lastestSyncBuddyUid).a(new Im1v1CoreImpl$3$2$1(this), new Im1v1CoreImpl$3$2$2(this));
            return;
        }
        Logger.info("Im1v1CoreImpl", "onNewMsgAndReadInfoNotify current is NULL or currentseq  = " + this.handler.core.mCurrentSeq);
        this.handler.core.mCurrentSeq = new MaxSeqInfo(1);
        MaxSeqInfo newSeq = this.handler.core.mCurrentSeq;
        // The pull starts 20 below the notified seqId, clamped at 0: seqId 105 gives 85, and seqId
        // 12 gives 0.
        if (this.seqId >= 20) {
            pullSeq = this.seqId - 20;
        }
        // The cast to int keeps only the low 32 bits of pullSeq; maxSeq2 takes seqIdEx unchanged.
        newSeq.maxSeq1 = (int) pullSeq;
        this.handler.core.mCurrentSeq.maxSeq2 = this.seqIdEx;
        Logger.info("Im1v1CoreImpl", "onNewMsgAndReadInfoNotify currentseq null to pull seq = " + this.handler.core.mCurrentSeq.maxSeq1 + ", seqex = " + this.handler.core.mCurrentSeq.maxSeq2 + ", userid = " + CoreManager.getAuthCore().getUserId());
        this.handler.core.pullMsgBySeq(CoreManager.getAuthCore().getUserId(), this.handler.core.mCurrentSeq.maxSeq1, this.handler.core.mCurrentSeq.maxSeq2, null);
    }
}
