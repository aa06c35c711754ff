/*
 * Pulls the user identity list out of a protobuf response; the message must be a
 * PbYypUserIdentitiesResp, or the cast throws ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp
import com.yy.lorranex.common.proto.YypNoble.UserIdentity
import app.mapping.PbResponse

import io.reactivex.functions.Function

internal object UserIdentitiesMapper : Function<PbResponse, List<UserIdentity>> {
    override fun apply(pbResponse: PbResponse): List<UserIdentity> {
        return (pbResponse.getMessage() as PbYypUserIdentitiesResp).userIdentitiesList
    }
}
