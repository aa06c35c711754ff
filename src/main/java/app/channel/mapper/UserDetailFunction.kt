/*
 * Stateless Rx mapper that unwraps a protobuf response into the user detail reply.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object UserDetailFunction : Function<PbResponse, YypTemplateUser.YypGetUserDetailResp> {
    override fun apply(it: PbResponse): YypTemplateUser.YypGetUserDetailResp {
        return it.getData<YypTemplateUser.YypGetUserDetailResp>()
    }
}
