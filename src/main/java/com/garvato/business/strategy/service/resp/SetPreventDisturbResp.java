package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class SetPreventDisturbResp extends YypResponse<Object> {
    public SetPreventDisturbResp(){
        // The name is AntiDisturbResp; the payload type is left as Object.
        super("AntiDisturbResp");
    }
}
