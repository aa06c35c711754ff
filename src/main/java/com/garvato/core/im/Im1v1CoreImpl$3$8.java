/*
 * Error callback for updateAllMsgRead when a mutual-login read sync arrives; it only logs the
 * throwable, and the sync event is not retried.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$8 implements Consumer<Throwable> {
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$8(Im1v1CoreImpl$3 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logUpdateAllMsgReadError(throwable);
    }

    public void logUpdateAllMsgReadError(Throwable throwable) {
        Logger.errorWithThrowable("Im1v1CoreImpl", "updateAllMsgRead onError ", throwable, new Object[0]);
    }
}
