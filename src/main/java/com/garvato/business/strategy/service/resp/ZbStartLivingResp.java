package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named ZbStartLivingResp: the live room's start answer: the started room.
 */
public class ZbStartLivingResp extends YypResponse<StartLiveInfo> {

    public ZbStartLivingResp() {
        super("ZbStartLivingResp");
    }
}
