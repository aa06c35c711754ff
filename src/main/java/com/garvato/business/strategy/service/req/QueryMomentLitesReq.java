/*
 * Request named "QueryMomentLitesReq" on the raw YypRequest type; getProtocol returns the whole
 * object's JSON as bytes, and Data carries only an int size.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class QueryMomentLitesReq extends YypRequest {

    public QueryMomentLitesReq() {
        super("QueryMomentLitesReq");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public int size;
    }
}
