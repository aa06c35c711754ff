/*
 * Decides, for each error from an upstream Flowable, whether to resubscribe. Its signature matches
 * the handler that RxJava's retryWhen takes, so an item emitted by the returned publisher triggers
 * a new subscription and an error ends the stream. I/O, server and timeout errors are retried
 * after a delay, up to mMaxRetryCount times, and every other error is forwarded unchanged. The
 * attempt count lives in the instance and is never reset here, so one handler counts every retry
 * it has granted.
 */
package com.yy.mobile.util.retry;

import com.yy.mobile.http2.HttpRequest;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

public class RetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final int DEFAULT_RETRY_COUNT = 3;
    public static final int DEFAULT_TIME_OUT = 3;
    public String mTag;
    /**
     * Attempts granted so far; it also scales the delay when increase is true.
     */
    public int mCurrentRetryCount = 0;
    public int mMaxRetryCount;
    public boolean increase = true;

    public RetryHandler(String tag) {
        this(DEFAULT_RETRY_COUNT, tag);
    }

    public RetryHandler(int retryCount, String tag) {
        mMaxRetryCount = retryCount;
        mTag = tag;
    }

    public RetryHandler(int retryCount, String tag, boolean increase) {
        mMaxRetryCount = retryCount;
        mTag = tag;
        this.increase = increase;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(final Throwable throwable) throws Exception {
                MLog.error(mTag, " error! error info:  " + throwable.toString());
                if (throwable instanceof IOException || throwable instanceof HttpRequest.ServerException
                        || throwable instanceof TimeoutException) {
                    MLog.info(mTag, "Exception happened \uff0cretry ");
                    // With the default limit of 3, counts 0, 1 and 2 are granted, and the fourth
                    // qualifying error falls to the else branch.
                    if (mCurrentRetryCount < mMaxRetryCount) {
                        mCurrentRetryCount++;
                        MLog.info(mTag, "retry time: " + mCurrentRetryCount);

                        int waitRetryTime = 0;
                        if (increase) {
                            waitRetryTime = 1000 * mCurrentRetryCount;
                        }
                        // Adds a fixed 1500 ms base: with increase on, the first retry waits 2500
                        // ms and the third 4500 ms; with it off, every wait is 1500 ms.
                        waitRetryTime += DEFAULT_TIME_OUT * 500;
                        MLog.info(mTag, "retry waiting time =" + waitRetryTime);
                        return Flowable.just(1)
                                         .delay(waitRetryTime, TimeUnit.MILLISECONDS);
                    } else {
                        // This new Throwable replaces the original cause, so downstream sees only
                        // the count and not the last failure.
                        return Flowable.error(new Throwable("has been retry too many times  = " + mCurrentRetryCount + "stop retry."));
                    }
                } else {
                    return Flowable.error(throwable);
                }
            }
        });
    }

}
