/*
 * Holds the request and its converted result so DispatchCallback can deliver onSuccess on the main
 * thread. run calls the caller's callback itself, not DispatchCallback.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

/**
 * 请求成功且需在主线程执行
 */
public class SuccessRunnable implements Runnable {
    public final DispatchCallback wrapper;
    public final WeReq req;
    public final Object result;

    public SuccessRunnable(DispatchCallback wrapper, WeReq req, Object result) {
        this.wrapper = wrapper;
        this.req = req;
        this.result = result;
    }

    @Override
    public void run() {
        wrapper.callback.onSuccess(req, result);
    }
}
