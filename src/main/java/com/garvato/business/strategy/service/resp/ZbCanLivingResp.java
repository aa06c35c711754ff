package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ZbCanLivingResp: whether the user may start a live room.
 */
public class ZbCanLivingResp extends YypResponse<Boolean> {

    public ZbCanLivingResp() {
        super("ZbCanLivingResp");
    }
}
