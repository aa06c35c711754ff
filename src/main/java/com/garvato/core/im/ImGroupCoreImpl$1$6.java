package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed receive-mode repository write; clients then never get the success notification
 * sent by ImGroupCoreImpl$1$5.
 */
class ImGroupCoreImpl$1$6 implements Consumer<Throwable> {
    final ImGroupCoreImpl$1 outer;

    ImGroupCoreImpl$1$6(ImGroupCoreImpl$1 imGroupCoreImpl$1) {
        this.outer = imGroupCoreImpl$1;
    }

    @Override
    public void accept(Throwable throwable) {
        onUpdateGroupMsgRevModeFailed(throwable);
    }

    public void onUpdateGroupMsgRevModeFailed(Throwable throwable) {
        Logger.error("ImGroupCoreImpl", "updateGroupMsgRevMode failed.", throwable);
    }
}
