/*
 * Error callback for save1v1MsgMaxSeq after an alert event updates the current sequence; it only
 * logs, and the in-memory mCurrentSeq keeps its updated value even if saving it fails.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$4 implements Consumer<Throwable> {
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$4(Im1v1CoreImpl$3 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logSaveMaxSeqError(throwable);
    }

    public void logSaveMaxSeqError(Throwable throwable) {
        Logger.errorWithThrowable("Im1v1CoreImpl", "save1v1MsgMaxSeq failed.", throwable, new Object[0]);
    }
}
