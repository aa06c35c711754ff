/*
 * Stores the anchor info from an anchor reply (null when the reply is null), then posts the
 * resulting contract-anchor state and logs the stored info.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorResp
import io.reactivex.functions.Consumer

class UserAnchorRespConsumer(private val userCore: UserCoreImpl) :
    Consumer<MobservUserAnchorResp?> {

    override fun accept(resp: MobservUserAnchorResp?) {
        userCore.updateAnchorInfo(resp?.anchorInfo)
        userCore.contractAnchorLiveData.postValue(userCore.isContractAnchor())
        MLog.info("UserCoreImpl", "anchorInfoResp = " + userCore.userAnchorInfo)
    }

}
