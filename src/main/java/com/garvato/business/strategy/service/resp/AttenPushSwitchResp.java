package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named AttenPushSwitchResp: the answer to saving the follow-push switch; only the code is read.
 */
public class AttenPushSwitchResp extends YypResponse<Object> {

    public AttenPushSwitchResp() {
        super("AttenPushSwitchResp");
    }
}
