/*
 * Wraps an already-built list in a Maybe that succeeds with exactly that list on subscription.
 */
package app.user.core

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class ListMaybeSubscriber<T>(private val list: List<T>) : MaybeOnSubscribe<List<T>> {
    override fun subscribe(e: MaybeEmitter<List<T>>) {
        e.onSuccess(list)
        e.onComplete()
    }
}
