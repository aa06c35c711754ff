/*
 * Runs a Callable on the current thread, then posts a UiCallbackRunner carrying the result to
 * ThreadOperate.mHandler, whose thread invokes the callback.
 */
package app.thread;

import com.webank.normal.thread.ThreadOperate;

import java.util.concurrent.Callable;

public final class CallableUiTask implements Runnable {

    public final Callable task;
    public final ThreadOperate.UiThreadCallback callback;

    public CallableUiTask(Callable task, ThreadOperate.UiThreadCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object rev = null;
        try {
            rev = task.call();
        } catch (Exception e) {
            // A thrown Exception is printed and the callback still fires, with null. An Error
            // skips the post entirely.
            e.printStackTrace();
        }
        ThreadOperate.mHandler.post(new UiCallbackRunner(this, rev));
    }
}
