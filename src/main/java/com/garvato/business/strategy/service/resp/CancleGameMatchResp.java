package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named CancleGameMatchResp: the answer to a cancelled game match.
 */
public class CancleGameMatchResp extends YypResponse<Integer> {

    public CancleGameMatchResp() {
        super("CancleGameMatchResp");
    }
}
