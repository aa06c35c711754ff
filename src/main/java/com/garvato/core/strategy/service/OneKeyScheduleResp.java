package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.ChannelScheduleResult;

/**
 * 一键调度返回结果
 */
@DontProguardClass
public class OneKeyScheduleResp extends GmJSONResponse<ChannelScheduleResult> {

    /**
     * Answers under UpdateBatchOptChanResp with a ChannelScheduleResult payload.
     */
    public static final String URI = "UpdateBatchOptChanResp";

    public OneKeyScheduleResp() {
        super(URI);
    }
}
