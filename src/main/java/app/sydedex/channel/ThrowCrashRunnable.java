/*
 * Runnable whose run always throws a TestException with a fixed message, which ends the thread it
 * runs on unless a handler intercepts it.
 */
package app.sydedex.channel;

import com.yy.mobile.crash.exception.TestException;

public class ThrowCrashRunnable implements Runnable {
    public final CrashHandlerLongClick listener;

    public ThrowCrashRunnable(CrashHandlerLongClick listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        throw new TestException(
                "人为制造奔溃bug，用户测试拦截用户测试拦截,TimeoutManager.java:1");
    }
}
