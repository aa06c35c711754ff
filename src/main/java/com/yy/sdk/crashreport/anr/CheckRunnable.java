/*
 * Runs one check, then reposts itself on the shared looper thread after intervalMs.
 */
package com.yy.sdk.crashreport.anr;

/**
 * 检查运行器
 */
class CheckRunnable implements Runnable {

    final AnrChecker checker;

    CheckRunnable(AnrChecker checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        checker.check();

        // This test runs after check(), so stopping skips only the repost.
        if (!checker.isRunning.get()) {
            return;
        }

        AnrChecker.looper.getHandler().postDelayed(checker.checkTask, checker.intervalMs);
    }
}
