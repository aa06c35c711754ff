/*
 * Acts as the error consumer for the friendStore.updateFriend call in onBuddyInfoChanged. It logs
 * the same message as ImFriendCoreImpl$5$2, and a new instance is made per call.
 */
package com.garvato.core.im;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

class ImFriendCoreImpl$5$3 implements Consumer<Object> {
    ImFriendCoreImpl$5$3(ImFriendCoreImpl$5 imCore) {
    }

    @Override
    public void accept(Object o) {
        logUpdateFriendsFailedCopy((Throwable) o);
    }

    public void logUpdateFriendsFailedCopy(Throwable throwable) {
        Logger.error("ImFriendCoreImpl", "updateFriends failed.", throwable);
    }
}
