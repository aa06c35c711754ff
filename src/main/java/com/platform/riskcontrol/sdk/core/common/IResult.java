package com.platform.riskcontrol.sdk.core.common;

/** The answer of one risk-SDK request: its result, or the failure's code and message. */
public interface IResult<T> {
    void onSuccess(T result);

    void onFail(int resCode, String reMsg);
}
