/*
 * Builds a request whose Data holds only a platform string; JsonParser turns the whole request
 * object into JSON for sending as bytes.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryExternalTagsReq extends YypRequest<QueryExternalTagsReq.Data> {

    public QueryExternalTagsReq() {
        super(QueryExternalTagsReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        // The bytes come from getBytes without a charset argument, so they use the platform
        // default encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static final class Data {
        public final String platform;

        public Data(String platform) {
            this.platform = platform;
        }
    }
}
