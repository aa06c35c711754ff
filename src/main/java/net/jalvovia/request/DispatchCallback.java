/*
 * Sits between OkHttpCallback and the caller's WeReq.Callback and decides, for each of onSuccess,
 * onFailed and onFinish, whether to call it directly or post a runnable through
 * RequestClient.runOnMainThread. succeeded records the last outcome so onFinish can check the
 * thread combination.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

public class DispatchCallback implements WeReq.InnerCallback {

    public final WeReq.Callback callback;
    public final BaseRequest owner;
    /**
     * onFinish() 执行的线程
     */
    public final boolean finishOnMain;
    /**
     * onSuccess() 执行的线程
     */
    public final boolean successOnMain;
    /**
     * onFailed() 执行的线程
     */
    public final boolean failureOnMain;
    /**
     * Set by onSuccess or onFailed, which BaseRequest's dispatch methods call before onFinish.
     */
    public boolean succeeded;


    public DispatchCallback(BaseRequest owner, WeReq.Callback callback, boolean finishOnMain, boolean successOnMain, boolean failureOnMain) {
        this.owner = owner;
        this.callback = callback;
        this.finishOnMain = finishOnMain;
        this.successOnMain = successOnMain;
        this.failureOnMain = failureOnMain;
        this.succeeded = false;
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType errType, int code, String message, IOException exception) {
        succeeded = false;
        if (failureOnMain) {
            RequestClient.runOnMainThread(new FailureRunnable(this, req, errType, code, message, exception));
        } else {
            callback.onFailed(req, errType, code, message, exception);
        }

    }

    @Override
    public void onFinish() {
        if (finishOnMain) {
            RequestClient.runOnMainThread(new FinishRunnable(this));
        } else {
            // If onFinish would run directly while the outcome was sent to the main thread, it
            // throws IllegalStateException; for example, successOnMain true and finishOnMain false
            // throws after a success.
            if ((succeeded && successOnMain) || (!succeeded && failureOnMain)) {
                throw new IllegalStateException("不支持onFinish()在非主线程执行,但onSuccess或onFailed在主线程执行");
            }
            callback.onFinish();
        }
    }

    @Override
    public void onStart(WeReq request) {
        callback.onStart(request);
    }

    @Override
    public void onSuccess(WeReq req, Object result) {
        succeeded = true;
        if (successOnMain) {
            RequestClient.runOnMainThread(new SuccessRunnable(this, req, result));
        } else {
            callback.onSuccess(req, result);
        }

    }
}
