/*
 * Response named "DiamondReceiveRewardResp" with a String payload.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class ReceiveRewardResp extends YypResponse<String> {

    public ReceiveRewardResp() {
        super("DiamondReceiveRewardResp");
    }
}
