package com.garvato.business.strategy.service.resp;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named NewRecommendChannelResp: the recommended channels.
 */
public class NewRecommendChannelResp extends YypResponse<List<PiazzaFunnyChannelInfo>> {

    public NewRecommendChannelResp() {
        super("NewRecommendChannelResp");
    }
}
