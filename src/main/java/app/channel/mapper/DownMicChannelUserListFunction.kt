/*
 * Stateless Rx mapper that unwraps the down-mic channel user list reply and returns only its
 * channel user list.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservBc
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object DownMicChannelUserListFunction : Function<PbResponse, MutableList<YypTemplateUser.ChannelUser>> {
    override fun apply(it: PbResponse): MutableList<YypTemplateUser.ChannelUser> {
        return it.getData<MobservBc.MobservGetDownMicChannelUserListResp>().channelUserList
    }
}
