/*
 * A request named after its class with a String payload; getProtocol serializes the whole request
 * to JSON bytes in the platform default charset.
 */
package com.garvato.business.chatroom;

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
