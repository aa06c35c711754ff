/*
 * Casts a protobuf response's message to the user float-screen reply; a message of another type
 * throws ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp
import app.mapping.PbResponse

import io.reactivex.functions.Function

internal object FloatScreenMapper2 : Function<PbResponse, PbYypUserFloatScreenResp> {
    override fun apply(pbResponse: PbResponse): PbYypUserFloatScreenResp {
        return pbResponse.getMessage() as PbYypUserFloatScreenResp
    }
}
