package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class TopSidSearchResp extends YypResponse<String> {
    public TopSidSearchResp() {
        // The name is GetTopSidNewResp; the payload is a plain string.
        super("GetTopSidNewResp");
    }


}
