/*
 * Declares a request named "GameStartTeamReq" that overrides getProtocol to send itself as JSON
 * bytes. Its Data holds the game type and uid as strings.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class GameMatchReq extends YypRequest {
    public GameMatchReq() {
        super("GameStartTeamReq");
    }

    @Override
    public byte[] getProtocol() {
        // getBytes without a charset argument uses the platform default encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public String gameType;
        public String uid;
    }
}
