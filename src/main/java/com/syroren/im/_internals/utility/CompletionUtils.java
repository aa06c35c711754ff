package com.syroren.im._internals.utility;

import com.syroren.im.Error;
import com.syroren.im.HMR;

/**
 * Hands results to the caller's callbacks on the main queue. A null callback is skipped.
 */
public final class CompletionUtils {
    private CompletionUtils() {
    }

    public static void dispatchSuccess(final HMR.Completion completion) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onSuccess();
            }
        });
    }

    public static <T> void dispatchSuccess(final HMR.CompletionArg<T> completion, final T value) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onSuccess(value);
            }
        });
    }

    public static <T1, T2> void dispatchSuccess(final HMR.CompletionArgs<T1, T2> completion,
                                                final T1 value1, final T2 value2) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onSuccess(value1, value2);
            }
        });
    }

    public static void dispatchFailure(final HMR.Completion completion, final Error error) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onFailed(error);
            }
        });
    }

    public static <T> void dispatchFailure(final HMR.CompletionArg<T> completion, final Error error) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onFailed(error);
            }
        });
    }

    public static <T1, T2> void dispatchFailure(final HMR.CompletionArgs<T1, T2> completion, final Error error) {
        if (completion == null) return;
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                completion.onFailed(error);
            }
        });
    }
}
