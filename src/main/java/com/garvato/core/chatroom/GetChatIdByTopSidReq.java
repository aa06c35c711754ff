/*
 * Request with no parameters. The constructor sets a plain new Object as its data, and getProtocol
 * turns the whole request into JSON bytes.
 */
package com.garvato.core.chatroom;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class GetChatIdByTopSidReq extends YypRequest<Object>
{
	public GetChatIdByTopSidReq()
	{
		super(GetChatIdByTopSidReq.class.getSimpleName());
		Object data = new Object();
		setData(data);
	}

	@Override
	public byte[] getProtocol()
	{
		return JsonParser.toJson(this).getBytes();
	}
}
