/*
 * Request named "PlayHouseEmojisReq". getProtocol serializes the whole request object to JSON and
 * encodes it with the platform default charset. The nested Data type holds two long ids, sid and
 * ssid.
 */
package com.garvato.business.strategy.service.req;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class PlayHouseEmojisReq extends YypRequest {

    public static final String URL = "PlayHouseEmojisReq";

    public PlayHouseEmojisReq() {
        super(URL);
    }

    @Override
    public
    @NonNull
    byte[] getProtocol() {
        // Serializes this request object itself rather than a separate payload.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public long sid;
        public long ssid;
    }
}
