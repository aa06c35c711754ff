/*
 * Logs each Throwable from the mic broadcast stream as an error under the
 * ChannelPermissionCoreImpl tag; INSTANCE is shared.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class MicErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.error(
            "ChannelPermissionCoreImpl",
            "observableMicBc err $t"
        )
    }

    companion object {
        val INSTANCE = MicErrorLogConsumer()
    }
}
