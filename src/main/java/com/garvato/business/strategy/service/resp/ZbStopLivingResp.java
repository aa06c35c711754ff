package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ZbStopLivingResp: the live room's stop answer; the payload is the server's text.
 */
public class ZbStopLivingResp extends YypResponse<String> {

    public ZbStopLivingResp() {
        super("ZbStopLivingResp");
    }
}
