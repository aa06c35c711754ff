package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.channel.MobileChannelDetailDataInfo;

/**
 * The answer named GetChannelInfoResp: a channel's details.
 */
public class GetChannelInfoResp extends YypResponse<MobileChannelDetailDataInfo> {

    public GetChannelInfoResp() {
        super("GetChannelInfoResp");
    }
}
