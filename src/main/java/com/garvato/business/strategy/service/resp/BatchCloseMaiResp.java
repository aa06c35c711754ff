package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.CloseMicInfo;

/**
 * The answer named BatchCloseMaiResp: the answer to closing the mics of several users.
 */
public class BatchCloseMaiResp extends YypResponse<CloseMicInfo> {

    public BatchCloseMaiResp() {
        super("BatchCloseMaiResp");
    }
}
