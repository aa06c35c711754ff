/*
 * Stateless Rx mapper that reads the admin list reply from a protobuf response and returns only
 * its admin list, dropping the rest of the reply.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservPrivileges
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object ChannelAdminListFunction : Function<PbResponse, MutableList<YypTemplateUser.ChannelAdmin>> {
    override fun apply(it: PbResponse): MutableList<YypTemplateUser.ChannelAdmin> {
        return it.getData<MobservPrivileges.MobservGetChannelAdminListResp>().channelAdminList
    }
}
