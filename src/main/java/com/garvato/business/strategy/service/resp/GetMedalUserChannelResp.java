package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named GetMedalUserChannelResp: a user's medals in a channel.
 */
public class GetMedalUserChannelResp extends YypResponse<List<ChannelMedal>> {

    public GetMedalUserChannelResp() {
        super("GetMedalUserChannelResp");
    }
}
