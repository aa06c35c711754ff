package com.platform.riskcontrol.sdk.core.anti.network.sender;

/**
 * What a request sender reports back: the parsed data on success, the code and message on failure.
 */
public interface ISendResult {

    void onFail(int code, String message, long timestamp);

    void onSuccess(int code, String message, Object data, long timestamp);
}
