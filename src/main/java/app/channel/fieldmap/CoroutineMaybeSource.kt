/*
 * Bridges a suspend call returning Result into an RxJava Maybe. Each subscription launches the
 * block in the given scope with a five-second limit and reports the outcome to the emitter.
 */
package app.channel.fieldmap

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tv.athena.live.base.Result

class CoroutineMaybeSource<T : Any>(
    private val block: suspend () -> Result<T>,
    private val scope: CoroutineScope
) :
    MaybeOnSubscribe<T> {
    override fun subscribe(emitter: MaybeEmitter<T>) {
        scope.launch {
            val result = withTimeoutOrNull(5_000L) {
                block()
            }
            // Success emits the value and Failure emits its converted throwable. Anything else,
            // including the null that withTimeoutOrNull returns after 5000 ms, emits the shared
            // timeout exception.
            if (result is Result.Success) {
                emitter.onSuccess(result.value)
            } else if (result is Result.Failure) {
                emitter.onError(result.toFailureThrowable())
            } else {
                emitter.onError(timeoutException)
            }
        }
    }
}
