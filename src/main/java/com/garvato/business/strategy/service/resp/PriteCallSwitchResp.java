package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named PriteCallSwitchResp: the answer to saving the private-call switch; only the code is read.
 */
public class PriteCallSwitchResp extends YypResponse<Object> {

    public PriteCallSwitchResp() {
        super("PriteCallSwitchResp");
    }
}
