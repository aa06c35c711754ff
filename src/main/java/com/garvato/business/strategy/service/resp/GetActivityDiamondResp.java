package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer named GetActivityDiamondResp: the diamonds the user holds for activities.
 */
public class GetActivityDiamondResp extends YypResponse<GetActivityDiamondResp.Data> {

    public GetActivityDiamondResp() {
        super("GetActivityDiamondResp");
    }

    /**
     * The amount, 0 when the answer carries no data.
     */
    public long getAmount() {
        Data data = getData();
        return data == null ? 0L : data.amount;
    }

    @DontProguardClass
    public static class Data {
        public long amount;
    }
}
