package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.live.bean.LiveChannelInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * The answer named QueryBindBoardChannelResp: the channel bound to the user's live board.
 */
public class QueryBindBoardChannelResp extends YypResponse<LiveChannelInfo> {

    public QueryBindBoardChannelResp() {
        super("QueryBindBoardChannelResp");
    }
}
