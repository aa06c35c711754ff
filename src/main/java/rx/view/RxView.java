/*
 * Gives callers an Observable of Unit for a View's clicks by passing the view to
 * ViewClicksKt.clicks.
 */
package rx.view;

import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.Observable;

import kotlin.Unit;

public final class RxView {

	@CheckResult
	public static final Observable<Unit> clicks(View view) {
		return ViewClicksKt.clicks(view);
	}

}
