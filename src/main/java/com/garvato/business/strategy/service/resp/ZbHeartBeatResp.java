package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ZbHeartBeatResp: the live heartbeat's answer; only its code is read.
 */
public class ZbHeartBeatResp extends YypResponse<Object> {

    public ZbHeartBeatResp() {
        super("ZbHeartBeatResp");
    }
}
