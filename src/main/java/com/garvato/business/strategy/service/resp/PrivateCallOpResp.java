package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named PrivateCallOpResp: the answer to a private call operation; on failure the payload is the reason.
 */
public class PrivateCallOpResp extends YypResponse<String> {

    public PrivateCallOpResp() {
        super("PrivateCallOpResp");
    }
}
