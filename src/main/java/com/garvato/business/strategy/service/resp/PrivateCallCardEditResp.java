package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named PrivateCallCardEditResp: the edited call card.
 */
public class PrivateCallCardEditResp extends YypResponse<CallCardInfo> {

    public PrivateCallCardEditResp() {
        super("PrivateCallCardEditResp");
    }
}
