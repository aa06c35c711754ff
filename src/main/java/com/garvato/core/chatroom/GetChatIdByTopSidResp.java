/*
 * Response for GetChatIdByTopSidReq whose payload is a Long; onResponse does nothing.
 */
package com.garvato.core.chatroom;

import com.garvato.core.strategy.YypResponse;

public class GetChatIdByTopSidResp extends YypResponse<GetChatIdByTopSidReq, Long>
{
	public GetChatIdByTopSidResp()
	{
		super(GetChatIdByTopSidResp.class.getSimpleName());
	}

	@Override
	public void onResponse()
	{
	}
}
