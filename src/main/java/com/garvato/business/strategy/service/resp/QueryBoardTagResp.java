package com.garvato.business.strategy.service.resp;

import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named QueryBoardTagResp: the tags a live room may take.
 */
public class QueryBoardTagResp extends YypResponse<List<StartLiveTagInfo>> {

    public QueryBoardTagResp() {
        super("QueryBoardTagResp");
    }
}
