package com.yy.platform.loginlite;

/**
 * Answer of scanning a QR-code login: the app info of the device that shows the code.
 */
public interface IQrScanCallback {
    void onSuccess(int requestId, String appInfo);

    /**
     * codeType: 3 for a local check or an exception, 4 for a server answer, else the channel's
     * error type; resCode and resDesc give the code and its text.
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
