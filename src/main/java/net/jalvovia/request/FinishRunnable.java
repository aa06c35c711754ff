/*
 * Posted by DispatchCallback to call the caller's onFinish on the main thread.
 */
package net.jalvovia.request;

/**
 * 请求结束且需在主线程执行
 */
public class FinishRunnable implements Runnable {
    public final DispatchCallback wrapper;

    public FinishRunnable(DispatchCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.callback.onFinish();
    }
}
