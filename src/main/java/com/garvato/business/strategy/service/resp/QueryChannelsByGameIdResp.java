package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import java.util.List;

/**
 * The answer named QueryChannelsByGameIdResp: the channels that play a game.
 */
public class QueryChannelsByGameIdResp extends YypResponse<List<MobileChannelInfo>> {

    public QueryChannelsByGameIdResp() {
        super("QueryChannelsByGameIdResp");
    }
}
