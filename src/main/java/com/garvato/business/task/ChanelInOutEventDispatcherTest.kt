/*
 * Launches a GlobalScope coroutine that registers a callback with ChannelEventDispatcher; the
 * callback logs whatever it receives under the CoroutineScope tag.
 */
package com.garvato.business.task

import app.channel.events.ChannelEventDispatcher
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun test() {
    GlobalScope.launch {
        ChannelEventDispatcher.register {
            MLog.info("CoroutineScope", "test:$it")
        }
    }
}
