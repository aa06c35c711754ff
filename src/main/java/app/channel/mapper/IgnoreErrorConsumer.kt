/*
 * Error consumer that swallows every throwable, including null, and does nothing.
 */
package app.channel.mapper

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
