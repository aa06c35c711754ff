/*
 * Stateless Rx mapper that reads the non-admin user list reply from a protobuf response and
 * returns just its channel user list.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object ChannelNoAdminListFunction : Function<PbResponse, MutableList<YypTemplateUser.ChannelUser>> {
    override fun apply(it: PbResponse): MutableList<YypTemplateUser.ChannelUser> {
        return it.getData<YypTemplateUser.YypGetChannelNoAdminUserListResp>().channelUserList
    }
}
