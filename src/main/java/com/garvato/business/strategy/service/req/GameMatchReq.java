/*
 * Request named "GameMatchReq" whose getProtocol turns the whole object into JSON with JsonParser
 * and returns that text's bytes; Data carries a uid, game name, partition and level ids.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class GameMatchReq extends YypRequest{

    public GameMatchReq() {
        super("GameMatchReq");
    }

    @Override
    public byte[] getProtocol() {
        // getBytes() with no charset uses the platform default encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public long uid;
        public String gameName;
        public String gamePartition;
        public String gameLevelIds;
    }
}
