package com.yy.platform.loginlite;

/**
 * Answer of changing the password with an SMS code: the server's code and text.
 */
public interface ISmsModifyPwdCallback {
    void onSuccess(int requestId, int resCode, String resDesc);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
