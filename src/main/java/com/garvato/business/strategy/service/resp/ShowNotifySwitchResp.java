package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ShowNotifySwitchResp: the answer to saving the show-notify switch; only the code is read.
 */
public class ShowNotifySwitchResp extends YypResponse<Object> {

    public ShowNotifySwitchResp() {
        super("ShowNotifySwitchResp");
    }
}
