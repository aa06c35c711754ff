/*
 * Logs, at debug level under ChannelRoleRepo's tag, the message of a failed channel-privilege
 * request.
 */
package app.channel.repo

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

object PrivilegesErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.debug(ChannelRoleRepo.TAG, "requestPermissionApi getChannelUserPrivileges err:${t.message}")
    }
}
