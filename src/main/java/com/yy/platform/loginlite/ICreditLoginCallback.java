package com.yy.platform.loginlite;

/**
 * Answer of a login with a saved credit.
 */
public interface ICreditLoginCallback {
    void onSuccess(int requestId, YYInfo info);

    /**
     * The server asks for a further check before the login completes.
     */
    void onNext(int requestId, NextVerify verify);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
