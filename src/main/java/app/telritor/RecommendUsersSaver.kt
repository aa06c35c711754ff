/*
 * Passes a recommendation list through unchanged after handing it to setLastRecommendUsers, which
 * refills the shared list on the main thread even when this runs on an io thread.
 */
package app.telritor

import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

class RecommendUsersSaver(private val telriTorCore: TelriTorCore)
    : Function<YypRecommend.PbValuableUserRecommendListResp, List<YypRecommend.RecommendValuableUser>> {
    override fun apply(it: YypRecommend.PbValuableUserRecommendListResp): List<YypRecommend.RecommendValuableUser> {

        telriTorCore.setLastRecommendUsers(it.recommendListList)

        return it.recommendListList
    }
}
