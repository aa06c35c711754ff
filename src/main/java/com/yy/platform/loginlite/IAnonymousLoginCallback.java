package com.yy.platform.loginlite;

/**
 * Answer of an anonymous login: the anonymous uid and its cookie bytes.
 */
public interface IAnonymousLoginCallback {
    void onSuccess(long uid, byte[] cookie);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
