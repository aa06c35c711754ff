/*
 * Declares the response registered as "UpdateBatchOptChanResp", typed to a ChannelScheduleResult
 * payload. Its name matches the URI of OneKeyScheduleReq, with Resp in place of Req.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.ChannelScheduleResult;

/**
 * 一键调度返回结果
 */
@DontProguardClass
public class UpdateBatchOptChanResp extends GmJSONResponse<ChannelScheduleResult> {

    public static final String URI = "UpdateBatchOptChanResp";

    public UpdateBatchOptChanResp() {
        super(URI);
    }
}
