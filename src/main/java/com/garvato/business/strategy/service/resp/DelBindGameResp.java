package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named DelBindGameResp: the answer to unbinding a channel's game; only the code is read.
 */
public class DelBindGameResp extends YypResponse<Object> {

    public DelBindGameResp() {
        super("DelBindGameResp");
    }
}
