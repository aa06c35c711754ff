/*
 * After a successful request, pushes the stored currentUserTag, which TagRequestMapper has just
 * set, on KEY_UPDATE_VALUE_TAG, where awaitCurrentUserValueTag takes the first value.
 */
package app.telritor

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Consumer

class TagUpdateSuccessHandler(private val telriTorCore: TelriTorCore) : Consumer<YypRecommend.ValuableTag> {
    override fun accept(it: YypRecommend.ValuableTag) {
        MLog.info("TelriTorCoreImp", "update current user tag success")
        RxUtils.instance().push("KEY_UPDATE_VALUE_TAG", telriTorCore.currentUserTag)
    }
}
