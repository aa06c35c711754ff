/*
 * Swallows each non-null Throwable and does nothing; INSTANCE is one shared consumer.
 */
package app.channel.permission

import io.reactivex.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

    companion object {
        val INSTANCE = IgnoreErrorConsumer()
    }
}
