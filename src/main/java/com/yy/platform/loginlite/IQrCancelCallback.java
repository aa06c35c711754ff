package com.yy.platform.loginlite;

/**
 * Answer of cancelling a QR-code login on another device.
 */
public interface IQrCancelCallback {
    void onSuccess(int requestId);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
