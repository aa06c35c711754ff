/*
 * Logs a failed friendStore.updateFriend call that onImUserInfoSucceeded makes for a user who is a
 * friend. accept casts its argument to Throwable first.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class ImFriendCoreImpl$5$2 implements Consumer<Object> {
    ImFriendCoreImpl$5$2(ImFriendCoreImpl$5 imCore) {
    }

    @Override
    public void accept(Object o) {
        logUpdateFriendsFailed((Throwable) o);
    }

    public void logUpdateFriendsFailed(Throwable throwable) {
        Logger.error("ImFriendCoreImpl", "updateFriends failed.", throwable);
    }
}
