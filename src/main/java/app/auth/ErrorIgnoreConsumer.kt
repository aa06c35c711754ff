/*
 * Accepts any Throwable and does nothing with it.
 */
package app.auth

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }

}
