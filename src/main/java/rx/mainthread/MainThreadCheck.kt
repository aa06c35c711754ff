/*
 * Guards RxJava subscriptions to main-thread-only sources. Off the main looper it gives the
 * observer an empty disposable and then an IllegalStateException, and returns false so the caller
 * stops.
 */
package rx.mainthread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.disposables.Disposables
import io.reactivex.Observer

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        false
    } else true
}
