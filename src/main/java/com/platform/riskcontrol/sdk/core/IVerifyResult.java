package com.platform.riskcontrol.sdk.core;

/**
 * Result of a verify view: what it returns and a code (0 when the check passed).
 */
public interface IVerifyResult<T> {
    void onVerifyResult(T result, int code);
}
