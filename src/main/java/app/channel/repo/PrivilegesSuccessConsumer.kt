/*
 * Logs at debug level that a channel-privilege request succeeded; the privileges object, which may
 * be null, is not used.
 */
package app.channel.repo

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateUser

import io.reactivex.functions.Consumer

object PrivilegesSuccessConsumer : Consumer<YypTemplateUser.ChannelUserPrivileges> {
    override fun accept(t: YypTemplateUser.ChannelUserPrivileges?) {
        MLog.debug(ChannelRoleRepo.TAG, "requestPermissionApi getChannelUserPrivileges success")
    }

}
