/*
 * Error callback for queryBuddyLastedReadMsgSeq in the new-message-and-read-info task; it only
 * logs the throwable, so refreshReadState is skipped when the query fails.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$2$2 implements Consumer<Throwable> {
    final Im1v1CoreImpl$3$2 task;

    Im1v1CoreImpl$3$2$2(Im1v1CoreImpl$3$2 task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logQueryBuddyReadSeqError(throwable);
    }

    public void logQueryBuddyReadSeqError(Throwable throwable) {
        Logger.errorWithThrowable("Im1v1CoreImpl", "queryBuddyLastedReadMsgSeq error ", throwable, new Object[0]);
    }
}
