package app.user.core

import androidx.lifecycle.Observer
import app.user.dispatch.IMUInfoCallBack

class UserInfoChangeObserver(private val userCore: UserCoreImpl) :
    Observer<IMUInfoCallBack> {
    /**
     * Forwards each change into the cache update with its context and request flag.
     */
    override fun onChanged(callBack: IMUInfoCallBack) {
        userCore.updateCache(callBack.ctx, callBack.usersInfo, callBack.requestFlag)
    }

}
