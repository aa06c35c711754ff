/*
 * Response named "DiamondGetTaskInfoResp" whose payload is read as a CallRewardTaskInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.strategy.YypResponse;

public class DiamondGetTaskInfoResp extends YypResponse<CallRewardTaskInfo> {

    public DiamondGetTaskInfoResp() {
        super("DiamondGetTaskInfoResp");
    }
}
