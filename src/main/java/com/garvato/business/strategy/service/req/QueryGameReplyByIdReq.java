/*
 * Request named QueryGameReplyByIdReq, built on YypRequest, that serializes itself to JSON bytes
 * in getProtocol. QueryGameReplyByIdResp pairs it with a TeamGameInfo payload.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryGameReplyByIdReq extends YypRequest {

    public QueryGameReplyByIdReq() {
        super("QueryGameReplyByIdReq");
    }

    @Override
    public byte[] getProtocol() {
        // Calling getBytes() with no charset encodes the JSON text in the platform default
        // encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public String gameId;
        public String gameName;
        public String gameLogo;
    }

}
