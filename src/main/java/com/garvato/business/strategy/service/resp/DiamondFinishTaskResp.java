/*
 * Response named "DiamondFinishTaskResp" whose payload is read as a CallRewardTaskDoneInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.strategy.YypResponse;

public class DiamondFinishTaskResp extends YypResponse<CallRewardTaskDoneInfo> {

    public DiamondFinishTaskResp() {
        super("DiamondFinishTaskResp");
    }
}
