package com.yy.platform.loginlite;

/**
 * Answer of asking for a verify code (SMS or email).
 */
public interface IGetCodeCallback {
    void onSuccess(int requestId);

    /**
     * The server asks for a further check (codeType and its text, and what to verify).
     */
    void onNext(int requestId, int codeType, String desc, NextVerify verify);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
