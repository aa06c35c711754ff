/*
 * Stores an anchor-change notice's anchor info (null for a null notice), then republishes the
 * contract-anchor state and logs.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUC
import io.reactivex.functions.Consumer

class UserAnchorChangeConsumer(private val userCore: UserCoreImpl) :
    Consumer<UserAnchorChangeUC> {
    override fun accept(uc: UserAnchorChangeUC?) {
        userCore.updateAnchorInfo(uc?.anchorInfo)
        // Runs after the update, so isContractAnchor sees the new info; postValue may be called
        // from any thread.
        userCore.contractAnchorLiveData.postValue(userCore.isContractAnchor())
        MLog.info("UserCoreImpl", "userAnchorChangeUC = $uc")
    }

}
