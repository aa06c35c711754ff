/*
 * Holds the failure details taken at dispatch time so DispatchCallback can replay onFailed on the
 * main thread. run calls the caller's callback directly, not DispatchCallback, so no thread check
 * runs again.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

/**
 * 请求失败且需在主线程执行
 */
public class FailureRunnable implements Runnable {
    public final DispatchCallback wrapper;
    public final WeReq req;
    public final WeReq.ErrType errType;
    public final int code;
    public final String message;
    public final IOException exception;

    public FailureRunnable(DispatchCallback wrapper, WeReq req, WeReq.ErrType errType, int code, String message, IOException exception) {
        this.wrapper = wrapper;
        this.req = req;
        this.errType = errType;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public void run() {
        wrapper.callback.onFailed(req, errType, code, message, exception);
    }
}
