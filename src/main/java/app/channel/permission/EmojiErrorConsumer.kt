/*
 * Shared error handler for the emoji query that logs the throwable at info level under the emoji
 * tag.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class EmojiErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) = MLog.info(EmojiInfoManager.TAG, "queryEmojis throwable: %s", t)

    companion object {
        val instance = EmojiErrorConsumer<Any>()
    }
}
