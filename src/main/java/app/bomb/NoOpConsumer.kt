/*
 * Ignores each Unit value; the preceding map step does the work.
 */
package app.bomb

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Unit> {
    override fun accept(t: Unit?) {
    }
}
