package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed repository write of group info; the error stops here and clients are never told.
 */
class ImGroupCoreImpl$1$1 implements Consumer<Throwable> {
    final ImGroupCoreImpl$1 outer;

    ImGroupCoreImpl$1$1(ImGroupCoreImpl$1 imGroupCoreImpl$1) {
        this.outer = imGroupCoreImpl$1;
    }

    @Override
    public void accept(Throwable throwable) {
        onUpdateGroupInfoListFailed(throwable);
    }

    public void onUpdateGroupInfoListFailed(Throwable e) {
        Logger.error("ImGroupCoreImpl", "updateGroupInfoList failed.", e);
    }
}
