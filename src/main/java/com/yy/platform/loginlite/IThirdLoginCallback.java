package com.yy.platform.loginlite;

/**
 * Answer of a third-party login or binding.
 */
public interface IThirdLoginCallback {
    void onSuccess(int requestId, ThirdInfo info);

    /**
     * As the other callbacks' onFail, plus the third-party service token the server returned
     * (empty when there is none).
     */
    void onFail(int requestId, int codeType, int resCode, String resDesc, String stoken);
}
