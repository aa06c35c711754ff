package com.garvato.business.channel.medal.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named GetMedalUserChannelReq: the caller's own channel medals (no data; its answer is GetMedalUserChannelResp).
 */
@DontProguardClass
public class GetMedalUserChannelReq extends YypRequest<Object> {

    public GetMedalUserChannelReq() {
        super("GetMedalUserChannelReq");
    }
}
