/*
 * Matches the shape of Flowable.retryWhen: it maps the stream of errors through
 * RetryDelayFunction, keeping a mutable count of remaining retries and a fixed delay in seconds.
 */
package app.request.retry;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    // 重试次数
    public int retryCount = 0;
    // 延时时间
    public int delaySeconds = 0;

    public RetryWithDelay(int retryCount, int delaySeconds) {
        this.retryCount = retryCount;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> throwableObservable) throws Exception {
        // The count lives on this object, not per subscription, so one instance reused across
        // subscriptions shares its remaining retries.
        return throwableObservable.flatMap(new RetryDelayFunction(this));
    }

    public static int getRetryCount(RetryWithDelay retryWithDelay) {
        return retryWithDelay.retryCount;
    }

    public static int decrementRetryCount(RetryWithDelay retryWithDelay) {
        // Post-decrement, so the value returned is the count before it drops by one.
        return retryWithDelay.retryCount--;
    }

    public static int getDelaySeconds(RetryWithDelay retryWithDelay) {
        return retryWithDelay.delaySeconds;
    }
}
