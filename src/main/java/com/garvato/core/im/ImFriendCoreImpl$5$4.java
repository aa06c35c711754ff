/*
 * Logs a failure of the friendStore.addFriend call made from onAddBuddyRes. The object given to
 * accept is cast to Throwable before logging.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class ImFriendCoreImpl$5$4 implements Consumer<Object> {
    ImFriendCoreImpl$5$4(ImFriendCoreImpl$5 imCore) {
    }

    @Override
    public void accept(Object o) {
        logAddFriendFailed((Throwable) o);
    }

    public void logAddFriendFailed(Throwable throwable) {
        Logger.error("ImFriendCoreImpl", "addFriend failed.", throwable);
    }
}
