/*
 * Error handler for Rx subscriptions that discards every throwable, null included.
 */
package app.channel.permission

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) = Unit
}
