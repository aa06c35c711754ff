/*
 * Unwraps a privileges broadcast, caches its privileges statically on BaseTemplateCoreImpl,
 * signals the update on the RxUtils bus and returns the privileges.
 */
package app.channel.mapper

import com.yy.mobile.util.RxUtils
import com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC
import com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges
import app.mapping.PbEvent
import io.reactivex.functions.Function

object ChannelUserPrivilegesMapper : Function<PbEvent, ChannelUserPrivileges> {
        override fun apply(it: PbEvent): ChannelUserPrivileges {
            val c = it.getData<MobservChannelUserPrivilegesBC>()
            val privileges = c.channelUserPrivileges
            // Cached before the push, so anything reacting to the bus key and reading the cache
            // sees these privileges.
            BaseTemplateCoreImpl.cachedPrivileges = privileges
            RxUtils.instance().push("KEY_UPDATE_USER_PRIVILEGES", true)
            return privileges
        }
    }
