/*
 * Request named after its class's simple name; getProtocol turns the whole object into JSON bytes,
 * and the immutable Data pairs an appname with a url, both fixed at construction.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class SaveGameLink2QQReq extends YypRequest {

    public SaveGameLink2QQReq() {
        super(SaveGameLink2QQReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static final class Data {
        public final String appname;
        public final String url;

        public Data(final String appname, final String url) {
            this.appname = appname;
            this.url = url;
        }
    }
}
