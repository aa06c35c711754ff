/*
 * Request named after its class's simple name and sent by getProtocol as JSON bytes; Data holds
 * audio, content and imageUrls, all as plain strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class SaveMomentReq extends YypRequest {

    public SaveMomentReq() {
        super(SaveMomentReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public String audio;
        public String content;
        public String imageUrls;
    }
}
