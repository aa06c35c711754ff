package app.user.core

import androidx.lifecycle.Observer
import app.user.dispatch.IMUInfoCallBack

class UserInfoChangeObserver(private val userCore: UserCoreImpl) :
    Observer<IMUInfoCallBack?> {
    /**
     * Forwards each change to the batch-result dispatch with its context and request flag (no flag:
     * no pending emitter is served).
     */
    override fun onChanged(callBack: IMUInfoCallBack?) {
        callBack ?: return
        userCore.dispatchBatchResult(callBack.ctx, callBack.usersInfo, callBack.requestFlag ?: "")
    }

}
