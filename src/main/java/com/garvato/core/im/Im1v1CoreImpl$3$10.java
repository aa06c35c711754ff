/*
 * Error callback for the updateSentMsgSentState write made when a send times out; it only logs the
 * throwable, and nothing retries the state update.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$10 implements Consumer<Throwable> {
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$10(Im1v1CoreImpl$3 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logUpdateSentMsgSentStateError(throwable);
    }

    public void logUpdateSentMsgSentStateError(Throwable throwable) {
        Logger.errorWithThrowable("Im1v1CoreImpl", "updateSentMsgSentState onError ", throwable, new Object[0]);
    }
}
