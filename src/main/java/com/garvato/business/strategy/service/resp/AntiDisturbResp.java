package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class AntiDisturbResp extends YypResponse<Object> {
    public AntiDisturbResp(){
        // The name is AntiDisturbResp; the payload type is left as Object.
        super("AntiDisturbResp");
    }
}
