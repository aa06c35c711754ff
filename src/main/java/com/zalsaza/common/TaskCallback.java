package com.zalsaza.common;

/**
 * One job for a TaskThread: run() does the work on the task thread and returns whether it
 * succeeded; callbackResult gets that answer on the main thread.
 */
public interface TaskCallback {
    boolean run();

    void callbackResult(boolean result);
}
