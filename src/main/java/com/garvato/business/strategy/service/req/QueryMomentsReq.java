/*
 * Request named "QueryMomentsReq" that getProtocol sends as the JSON bytes of the whole object;
 * Data carries an int size, a double lastScore and a long seeUid.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class QueryMomentsReq extends YypRequest {

    public QueryMomentsReq() {
        super("QueryMomentsReq");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public int size;
        public double lastScore;
        public long seeUid;
    }
}
