package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named QueryFunnyChannelResp: a page of the amuse channels.
 */
public class QueryFunnyChannelResp extends YypResponse<PiazzaMoreFunnyChannel> {

    public QueryFunnyChannelResp() {
        super("QueryFunnyChannelResp");
    }
}
