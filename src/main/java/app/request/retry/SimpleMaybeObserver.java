/*
 * Maybe observer that ignores subscription, success and completion and only logs errors. A single
 * shared instance serves callers that discard the result.
 */
package app.request.retry;

import com.yy.mobile.util.log.MLog;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public class SimpleMaybeObserver<T> implements MaybeObserver<T> {

    public static final String TAG = "SimpleMaybeObserver";

    public static final SimpleMaybeObserver EMPTY = new SimpleMaybeObserver<>();

    /**
     * Returns the same raw-typed instance for every T, which works because no callback depends on
     * the element type.
     */
    public static <T> SimpleMaybeObserver<T> empty() {
        return EMPTY;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        MLog.error(TAG, e);
    }

    @Override
    public void onComplete() {
    }
}
