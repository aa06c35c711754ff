/*
 * Logs, under the ImFriendCoreImpl tag, a failed friend-list store update started by
 * onImBatchUserBaseInfoSucceeded. The incoming object is cast to Throwable before logging.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class ImFriendCoreImpl$5$1 implements Consumer<Object> {
    ImFriendCoreImpl$5$1(ImFriendCoreImpl$5 imCore) {
    }

    @Override
    public void accept(Object o) {
        logUpdateFriendInfoListError((Throwable) o);
    }

    public void logUpdateFriendInfoListError(Throwable throwable) {
        Logger.error("ImFriendCoreImpl", "updateFriendInfoList onError ", throwable);
    }
}
