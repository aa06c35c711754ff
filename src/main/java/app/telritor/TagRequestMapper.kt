/*
 * Stores the current user's tag and contractSid from the server response, then returns the stored
 * tag. contractSid is set here, before TagUpdateSuccessHandler pushes the tag, so whitelist checks
 * waiting on that push see the new value.
 */
package app.telritor

import app.mapping.PbResponse
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

class TagRequestMapper(private val telriTorCore: TelriTorCore)
    : Function<PbResponse, YypRecommend.ValuableTag> {
    override fun apply(it: PbResponse): YypRecommend.ValuableTag {
        val resp = it.message() as YypRecommend.PbValuableUserTypeResp
        telriTorCore.currentUserTag = resp.tag
        telriTorCore.contractSid = resp.contractSid
        MLog.info("TelriTorCoreImp", "reqCurrentUserValueTag() from net, tag: ${telriTorCore.currentUserTag}")
        return telriTorCore.currentUserTag!!
    }
}
