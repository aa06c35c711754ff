/*
 * Logs each Throwable it receives at info level under a fixed tag. The shared instance can serve
 * as an error callback for any stream.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class ErrorLogConsumer<T> : Consumer<Throwable> {
    companion object {
        @JvmField
        val instance = ErrorLogConsumer<Any>()
    }

    override fun accept(error: Throwable) {
        MLog.info("OnlineUserCoreImpl", "OnlineUserCoreImpl: $error")
    }
}
