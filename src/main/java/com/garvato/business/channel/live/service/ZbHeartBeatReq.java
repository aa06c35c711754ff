package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ZbHeartBeatReq: keeps the live show of the channel with this top sid going
 * (its answer is ZbHeartBeatResp).
 */
@DontProguardClass
public class ZbHeartBeatReq extends YypRequest<ZbHeartBeatReq.Data> {

    public ZbHeartBeatReq() {
        super("ZbHeartBeatReq");
    }

    @DontProguardClass
    public static final class Data {
        public long id;
    }
}
