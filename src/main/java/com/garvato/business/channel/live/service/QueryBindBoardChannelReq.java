package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryBindBoardChannelReq: the channel bound to the user's live room (no data; its answer is QueryBindBoardChannelResp).
 */
@DontProguardClass
public class QueryBindBoardChannelReq extends YypRequest<Object> {

    public QueryBindBoardChannelReq() {
        super("QueryBindBoardChannelReq");
    }
}
