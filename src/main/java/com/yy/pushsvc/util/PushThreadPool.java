package com.yy.pushsvc.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The push service's background threads: reports and receivers' work run here, off the main thread.
 */
public class PushThreadPool {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService getPool() {
        return POOL;
    }
}
