package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

/**
 * The answer named JoinChannelResp: the joined channel's info.
 */
public class JoinChannelResp extends YypResponse<NewMobileChannelInfo> {

    public JoinChannelResp() {
        super("JoinChannelResp");
    }
}
