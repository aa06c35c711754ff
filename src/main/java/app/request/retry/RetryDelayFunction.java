/*
 * Per-error step of a retry-with-delay policy. While the shared RetryWithDelay has retries left,
 * it uses one up and returns a timer whose emission triggers a resubscription after the delay.
 * Otherwise it re-emits the error, which ends retrying.
 */
package app.request.retry;

import com.yy.mobile.util.log.MLog;

import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RetryDelayFunction implements Function<Throwable, Publisher<?>> {
    public final RetryWithDelay state;

    public RetryDelayFunction(RetryWithDelay state) {
        this.state = state;
    }

    @Override
    public Publisher<?> apply(Throwable throwable) throws Exception {
        MLog.debug("RxRetryWithDelay", "apply retryCount: %s  delay: %s", RetryWithDelay.getRetryCount(state), RetryWithDelay.getDelaySeconds(state));
        // With retryCount 2, the first two errors each wait delaySeconds and retry, and the third
        // error is passed on.
        if (RetryWithDelay.getRetryCount(state) > 0) {
            RetryWithDelay.decrementRetryCount(state);
            Observable<Long> delay = Observable.timer(RetryWithDelay.getDelaySeconds(state),
                    TimeUnit.SECONDS);
            // The timer emits a single value, and that one emission is the retry signal.
            return delay.toFlowable(BackpressureStrategy.DROP);
        }
        return Observable.error(throwable).toFlowable(BackpressureStrategy.DROP);
    }
}
