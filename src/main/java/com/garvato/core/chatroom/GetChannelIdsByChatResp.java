/*
 * Response for GetChannelIdsByChatReq whose payload is a list of strings; its onResponse hook is
 * empty.
 */
package com.garvato.core.chatroom;

import com.garvato.core.strategy.YypResponse;

import java.util.List;

public class GetChannelIdsByChatResp extends YypResponse<GetChannelIdsByChatReq, List<String>>
{

    public GetChannelIdsByChatResp()
    {
        super(GetChannelIdsByChatResp.class.getSimpleName());
    }

    @Override
    public void onResponse()
    {

    }
}
