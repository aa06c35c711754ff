package app.user.core

import androidx.lifecycle.Observer
import app.user.dispatch.UserInfoCallBack

class UserInfoChangeObserver(private val userCore: UserCoreImpl) :
    Observer<UserInfoCallBack> {
    /**
     * Forwards each change into the cache update with its context and request flag.
     */
    override fun onChanged(callBack: UserInfoCallBack) {
        userCore.updateCache(callBack.ctx, callBack.usersInfo, callBack.requestFlag)
    }

}
