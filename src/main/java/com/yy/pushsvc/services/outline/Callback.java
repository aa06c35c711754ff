package com.yy.pushsvc.services.outline;

/**
 * The result of an offline-message request: the HTTP code with the body, or with the error text.
 */
public interface Callback {
    void onFailed(int code, String msg);

    void onSuccess(int code, String result);
}
