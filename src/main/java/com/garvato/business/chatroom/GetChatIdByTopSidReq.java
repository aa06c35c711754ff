/*
 * A request named after its class whose constructor fills the data with a fresh empty Object;
 * getProtocol serializes the whole request to JSON bytes.
 */
package com.garvato.business.chatroom;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class GetChatIdByTopSidReq extends YypRequest<Object> {

    public GetChatIdByTopSidReq() {
        super(GetChatIdByTopSidReq.class.getSimpleName());
        setData(new Object());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
