/*
 * Request whose name comes from the class's simple name, so renaming the class in source changes
 * the name given to YypRequest; getProtocol returns the object's JSON as bytes.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class QueryMomentAlbumReq extends YypRequest<QueryMomentAlbumReq.Data> {

    public QueryMomentAlbumReq() {
        super(QueryMomentAlbumReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    /**
     * Immutable payload: seeUid and size are fixed by the constructor and cannot change
     * afterwards.
     */
    @DontProguardClass
    public static class Data {
        public final long seeUid;
        public final int  size;

        public Data(long seeUid, int size) {
            this.seeUid = seeUid;
            this.size   = size;
        }
    }
}
