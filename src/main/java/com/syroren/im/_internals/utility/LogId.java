package com.syroren.im._internals.utility;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Numbers the SDK's log traces, so that the lines of one call can be told apart.
 */
public final class LogId {
    private static final AtomicLong NEXT = new AtomicLong(1);

    private LogId() {
    }

    public static long generate() {
        return NEXT.getAndIncrement();
    }
}
