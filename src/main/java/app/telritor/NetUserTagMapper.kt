/*
 * Maps a per-uid tag response to its tag and stores that tag in tagCacheByUid, so the next
 * getUserValueTag for the same uid is served from cache.
 */
package app.telritor

import app.mapping.PbResponse
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

class NetUserTagMapper(private val telriTorCore: TelriTorCore, private val uid: Long)
    : Function<PbResponse, YypRecommend.ValuableTag> {
    override fun apply(it: PbResponse): YypRecommend.ValuableTag? {
        val resp = it.message() as YypRecommend.PbValuableUserTypeResp
        val tag = resp.tag
        telriTorCore.tagCacheByUid.put(uid, tag)
        MLog.info("TelriTorCoreImp", "getUserValueTag() from net, uid: $uid, tag: $tag")
        return resp.run { this.tag }
    }
}
