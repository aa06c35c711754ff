/*
 * Error callback for the requestMyYYId call made when the buddy list arrives; it only logs, and
 * the core's myYYId is left unchanged when the request fails.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$3 implements Consumer<Throwable> {
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$3(Im1v1CoreImpl$3 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable throwable) {
        this.logRequestMyYYIdError(throwable);
    }

    public void logRequestMyYYIdError(Throwable throwable) {
        Logger.errorWithThrowable("Im1v1CoreImpl", "requestMyYYId failed.", throwable, new Object[0]);
    }
}
