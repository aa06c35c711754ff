/*
 * Response for GetChannelIdByChatReq whose payload is a MobileChannelInfo; its onResponse hook is
 * empty.
 */
package com.garvato.core.chatroom;

import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.strategy.YypResponse;

public class GetChannelIdByChatResp extends YypResponse<GetChannelIdByChatReq, MobileChannelInfo> {
    public GetChannelIdByChatResp() {
        super(GetChannelIdByChatResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
    }
}
