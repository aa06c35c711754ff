package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryChannelsByGameIdReq: the channels that play a game.
 */
@DontProguardClass
public class QueryChannelsByGameIdReq extends YypRequest<QueryChannelsByGameIdReq.Data> {

    @DontProguardClass
    public static class Data {
        public String gameId;
    }
}
