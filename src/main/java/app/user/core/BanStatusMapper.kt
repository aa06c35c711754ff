/*
 * Unwraps a protobuf response into the user ban-status reply by casting its message, so a message
 * of any other type throws ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusResp
import app.mapping.PbResponse

import io.reactivex.functions.Function

internal object BanStatusMapper : Function<PbResponse, MobservGetUserBanStatusResp> {
    override fun apply(response: PbResponse): MobservGetUserBanStatusResp {
        return response.getMessage() as MobservGetUserBanStatusResp
    }
}
