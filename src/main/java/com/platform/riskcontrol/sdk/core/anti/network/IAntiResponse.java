package com.platform.riskcontrol.sdk.core.anti.network;

/**
 * The reply of one anti-fraud request: the decoded reply data on success, the code and message
 * on failure, each with the server time offset.
 */
public interface IAntiResponse<T> {

    void onSuccess(int code, String desc, T data, long timeOffset);

    void onFail(int code, String desc, long timeOffset);
}
