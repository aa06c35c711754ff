/*
 * Error callback for updateSentMsg after a send result arrives; it keeps the receiver uid, local
 * seqId and global sequence pair so a failed update can be logged with all four values.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$9 implements Consumer<Throwable> {
    final long globSeqId;
    final long globSeqIdEx;
    final long receiverUid;
    final long seqId;
    final Im1v1CoreImpl$3 handler;

    /**
     * The argument order receiverUid, seqId, globSeqId, globSeqIdEx matches the call made in
     * onSendChatMsgRes.
     */
    Im1v1CoreImpl$3$9(Im1v1CoreImpl$3 handler, long receiverUid, long seqId, long globSeqId, long globSeqIdEx) {
        this.handler = handler;
        this.receiverUid = receiverUid;
        this.seqId = seqId;
        this.globSeqId = globSeqId;
        this.globSeqIdEx = globSeqIdEx;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logUpdateSentMsgFailed(throwable);
    }

    public void logUpdateSentMsgFailed(Throwable throwable) {
        Logger.error("Im1v1CoreImpl", "updateSentMsg failed. receiverUid: %d, seqId: %d, globSeqId: %d, globSeqIdEx: %d", this.receiverUid, this.seqId, this.globSeqId, this.globSeqIdEx, throwable);
    }
}
