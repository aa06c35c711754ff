package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class GetTopSidNewResp extends YypResponse<String> {
    public GetTopSidNewResp() {
        // The name is GetTopSidNewResp; the payload is a plain string.
        super("GetTopSidNewResp");
    }


}
