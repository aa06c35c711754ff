package com.garvato.business.channel.medal.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named GetMedalOtherUserMutiChannelReq: the channel medals of the users in the channel, by uid (no data; its answer is GetMedalOtherUserMutiChannelResp).
 */
@DontProguardClass
public class GetMedalOtherUserMutiChannelReq extends YypRequest<Object> {

    public GetMedalOtherUserMutiChannelReq() {
        super("GetMedalOtherUserMutiChannelReq");
    }
}
