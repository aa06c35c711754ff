package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryBoardTagReq: the tags a live room can be started under (no data; its answer is QueryBoardTagResp).
 */
@DontProguardClass
public class QueryBoardTagReq extends YypRequest<Object> {

    public QueryBoardTagReq() {
        super("QueryBoardTagReq");
    }
}
