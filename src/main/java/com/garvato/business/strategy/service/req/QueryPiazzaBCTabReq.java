/*
 * Request named "QueryPiazzaBCTabReq" whose payload is a package-private, immutable ver/ditch
 * pair; getProtocol returns the object's JSON as bytes.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryPiazzaBCTabReq extends YypRequest<QueryPiazzaBCTabReq.Params> {

    @DontProguardClass
    static final class Params {

        final String ver;
        final String ditch;

        public Params(final String ver, final String ditch) {
            this.ver = ver;
            this.ditch = ditch;
        }
    }

    public QueryPiazzaBCTabReq() {
        super("QueryPiazzaBCTabReq");
    }

    /**
     * Takes ditch first, but Params takes ver first, and the call below swaps them back. For
     * example, ("a", "1") stores ver "1" and ditch "a".
     */
    public QueryPiazzaBCTabReq(final String ditch, final String ver) {
        this();
        setData(new Params(ver, ditch));
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
