/*
 * Drops every Throwable, including null; INSTANCE is one shared consumer.
 */
package app.channel.permission

import io.reactivex.functions.Consumer

class DiscardErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }

    companion object {
        val INSTANCE = DiscardErrorConsumer()
    }
}
