/*
 * Observable that emits Unit for each click on a view and can only be subscribed on the main
 * thread. The listener object also serves as the subscription's disposable, and disposing it
 * removes the view's click listener.
 */
package rx.view

import android.view.View
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observable
import io.reactivex.Observer
import rx.mainthread.checkMainThread

internal class ViewClickObservable constructor(
    private val view: View
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ClickDisposable(view, observer)
        observer.onSubscribe(listener)
        // This replaces any listener already on the view, so only the latest subscriber receives
        // clicks.
        view.setOnClickListener(listener)
    }


    private class ClickDisposable(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            view.setOnClickListener(null);
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

    }

}
