/*
 * Builds a request whose Data carries a platform, a place and an optional version; the whole
 * request object is turned into JSON by JsonParser and sent as bytes.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryValidTagsByPlaceReq extends YypRequest<QueryValidTagsByPlaceReq.Data> {

    public QueryValidTagsByPlaceReq() {
        // The simple class name is passed to YypRequest instead of a fixed constant, so renaming
        // this class changes that string.
        super(QueryValidTagsByPlaceReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        // Serializes this whole request object, not just its Data; getBytes without a charset
        // argument uses the platform default encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static final class Data {
        public final String platform;
        public final String place;
        public final String version;

        public Data(String platform, String place) {
            // A version that is left out is stored as null.
            this(platform, place, null);
        }

        public Data(String platform, String place, String version) {
            this.platform = platform;
            this.place = place;
            this.version = version;
        }
    }
}
