/*
 * Maps the current user's tag to whitelist membership without reading the tag itself: the result
 * is true when contractSid is anything but -1.
 */
package app.telritor

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

class WhiteListPredicate(private val telriTorCore: TelriTorCore)
    : Function<YypRecommend.ValuableTag, Boolean> {
    override fun apply(it: YypRecommend.ValuableTag): Boolean {
        MLog.info("TelriTorCoreImp", "contractSid: ${telriTorCore.contractSid}")
        return telriTorCore.contractSid != -1L
    }
}
