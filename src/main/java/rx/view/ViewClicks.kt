package rx.view

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable

/**
 * Emits a [Unit] for each click on this view.
 */
@CheckResult
fun View.clicks(): Observable<Unit> {
    // Each subscription replaces the view's current click listener, so only the latest subscriber
    // gets clicks.
    return ViewClickObservable(this)
}
