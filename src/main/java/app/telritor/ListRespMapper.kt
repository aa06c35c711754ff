/*
 * Casts a generic response to the recommendation list response; a response of another type throws
 * ClassCastException and fails the stream.
 */
package app.telritor

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

object ListRespMapper : Function<PbResponse, YypRecommend.PbValuableUserRecommendListResp> {
    override fun apply(it: PbResponse) =
            it.message() as YypRecommend.PbValuableUserRecommendListResp
}
