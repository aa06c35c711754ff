/*
 * Maps a privileges response to the user's channel privileges. It stores them in the shared static
 * cache on the template core base, then pushes a true value under the update key through RxUtils.
 * Because the cache is written before the push, anything reacting to the signal can read the new
 * value.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.mobile.util.RxUtils
import com.yy.lorranex.common.proto.MobservPrivileges
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.functions.Function

internal object ChannelUserPrivilegesFunction : Function<PbResponse, YypTemplateUser.ChannelUserPrivileges> {
    override fun apply(it: PbResponse): YypTemplateUser.ChannelUserPrivileges {
        val channelUserPrivileges = it.getData<MobservPrivileges.MobservGetChannelUserPrivilegesResp>().channelUserPrivileges
        BaseTemplateCoreImpl.cachedPrivileges = channelUserPrivileges
        RxUtils.instance().push("KEY_UPDATE_USER_PRIVILEGES", true)
        return channelUserPrivileges
    }
}
