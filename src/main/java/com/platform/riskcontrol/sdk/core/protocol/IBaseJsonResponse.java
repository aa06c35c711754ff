package com.platform.riskcontrol.sdk.core.protocol;

import com.platform.riskcontrol.sdk.core.IVerifyResult;

/**
 * A server answer in JSON that parses itself and tells the verify callback when it can't.
 */
public interface IBaseJsonResponse {
    void parserResponse(String jsonMsg, IVerifyResult<String> callback);
}
