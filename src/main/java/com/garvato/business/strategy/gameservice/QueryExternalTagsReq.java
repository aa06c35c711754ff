/*
 * Request whose name is the class's simple name, QueryExternalTagsReq. Its payload holds one
 * platform string, fixed when the payload is built.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryExternalTagsReq extends YypRequest<QueryExternalTagsReq.Data>{


    public QueryExternalTagsReq() {
        super(QueryExternalTagsReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        // Serializes the whole request object to JSON and encodes it with the platform default
        // charset.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public final static class Data {
        public final String platform;

        public Data(String platform) {
            this.platform = platform;
        }
    }
}
