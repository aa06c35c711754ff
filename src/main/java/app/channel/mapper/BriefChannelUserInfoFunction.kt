/*
 * Stateless Rx mapper that pulls the brief channel user info reply out of a protobuf response, for
 * use in a map step.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object BriefChannelUserInfoFunction : Function<PbResponse, YypTemplateUser.YypGetBriefChannelUserInfoResp> {
    override fun apply(it: PbResponse): YypTemplateUser.YypGetBriefChannelUserInfoResp {
        return it.getData<YypTemplateUser.YypGetBriefChannelUserInfoResp>()
    }
}
