package rx.view

import android.view.View
import androidx.annotation.CheckResult
import e.b.f_2

/**
 * Emits a [Unit] for each click on this view.
 */
@CheckResult
fun View.clicks(): f_2<Unit> {
    // Each subscription replaces the view's current click listener, so only the latest subscriber
    // gets clicks.
    return ViewClickObservable(this)
}
