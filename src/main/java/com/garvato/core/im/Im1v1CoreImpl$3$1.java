/*
 * Success callback for the requestMyYYId call made when the buddy list response arrives; it logs
 * the returned id and stores it in the core's myYYId field.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class Im1v1CoreImpl$3$1 implements Consumer<Long> {
    final Im1v1CoreImpl$3 handler;

    Im1v1CoreImpl$3$1(Im1v1CoreImpl$3 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Long yyId) {
        this.saveMyYYId(yyId);
    }

    public void saveMyYYId(Long yyId) {
        Logger.debug("Im1v1CoreImpl", "myYYId = " + yyId);
        this.handler.core.myYYId = yyId;
    }
}
