package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named UpdateInOutSetResp: the answer to a sub-channel join setting change; only the code and context are read.
 */
public class UpdateInOutSetResp extends YypResponse<Object> {

    public UpdateInOutSetResp() {
        super("UpdateInOutSetResp");
    }
}
