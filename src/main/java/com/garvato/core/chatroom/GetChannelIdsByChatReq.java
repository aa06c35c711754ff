/*
 * Request whose data type is a String. getProtocol serializes the whole request to JSON and
 * returns that string's bytes.
 */
package com.garvato.core.chatroom;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class GetChannelIdsByChatReq extends YypRequest<String> {
    public GetChannelIdsByChatReq() {
        super(GetChannelIdsByChatReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
