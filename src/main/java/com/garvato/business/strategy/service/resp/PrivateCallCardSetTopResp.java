package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named PrivateCallCardSetTopResp: the answer to putting a call card on top.
 */
public class PrivateCallCardSetTopResp extends YypResponse<String> {

    public PrivateCallCardSetTopResp() {
        super("PrivateCallCardSetTopResp");
    }
}
