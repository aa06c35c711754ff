/*
 * When a current-user tag request fails, pushes an empty tag on KEY_UPDATE_VALUE_TAG, so
 * awaitCurrentUserValueTag gets a value instead of waiting for its 3-second timeout.
 */
package app.telritor

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Consumer

object TagUpdateErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        RxUtils.instance().push("KEY_UPDATE_VALUE_TAG", YypRecommend.ValuableTag.newBuilder().build())
        MLog.info("TelriTorCoreImp", "INIT getCurrentUserValueTag fail, error msg: ${error.message}")
    }
}
