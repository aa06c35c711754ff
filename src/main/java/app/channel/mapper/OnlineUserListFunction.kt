/*
 * Stateless Rx mapper that unwraps an online user search reply and returns only its list of online
 * user infos.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object OnlineUserListFunction : Function<PbResponse, MutableList<YypTemplateUser.ChannelUser>> {
    override fun apply(it: PbResponse): MutableList<YypTemplateUser.ChannelUser> {
        return it.getData<YypTemplateUser.YypSearchOnlineUserInfosResp>().onlineUserInfoList
    }
}
