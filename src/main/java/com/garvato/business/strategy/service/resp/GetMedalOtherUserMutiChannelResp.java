package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.strategy.YypResponse;
import java.util.List;
import java.util.Map;

/**
 * The answer named GetMedalOtherUserMutiChannelResp: the users' medals, by uid.
 */
public class GetMedalOtherUserMutiChannelResp extends YypResponse<Map<Long, List<ChannelMedal>>> {

    public GetMedalOtherUserMutiChannelResp() {
        super("GetMedalOtherUserMutiChannelResp");
    }
}
