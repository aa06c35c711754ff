/*
 * Reads a PbResponse as YypNewDiversionRecommendUserResp and returns only its recommended-user
 * list, which DiversionImpl.getDiversionList emits; the response's other fields are dropped.
 */
package app.diversion

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser
import com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp
import io.reactivex.functions.Function

internal object RecommendUserMapper : Function<PbResponse, List<NewDiversionRecommendUser>> {
    override fun apply(it: PbResponse): List<NewDiversionRecommendUser> {
        return it.getData<YypNewDiversionRecommendUserResp>().newDiversionRecommendUserList
    }
}
