package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallSquareInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named PrivateCallCardResp: a page of the call square.
 */
public class PrivateCallCardResp extends YypResponse<CallSquareInfo> {

    public PrivateCallCardResp() {
        super("PrivateCallCardResp");
    }
}
