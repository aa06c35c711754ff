/*
 * Casts a response's message to the user-score reply; a null message or one of another type makes
 * the cast throw.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp
import app.mapping.PbResponse
import io.reactivex.functions.Function

object PbGetUserScoreMapper : Function<PbResponse, PbGetUserScoreResp> {
    override fun apply(obj: PbResponse): PbGetUserScoreResp {
        return obj.getMessage() as PbGetUserScoreResp
    }
}
