package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ZbIsLivingResp: whether the user is living, and where.
 */
public class ZbIsLivingResp extends YypResponse<IsInLivingInfo> {

    public ZbIsLivingResp() {
        super("ZbIsLivingResp");
    }
}
