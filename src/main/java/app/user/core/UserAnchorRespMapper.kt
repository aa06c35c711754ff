/*
 * Casts a response's message to the anchor reply; null stays null, and another type throws
 * ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorResp
import app.mapping.PbResponse
import io.reactivex.functions.Function

object UserAnchorRespMapper : Function<PbResponse, MobservUserAnchorResp?> {
    override fun apply(pbResponse: PbResponse): MobservUserAnchorResp? {
        return pbResponse.getMessage() as MobservUserAnchorResp?
    }
}
