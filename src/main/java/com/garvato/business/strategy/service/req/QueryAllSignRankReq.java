/*
 * Request named GetSignInfoRankReq. Its nested data carries paging values for a sign rank query.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QueryAllSignRankReq extends GmJSONRequest {

    public static final String URI = "GetSignInfoRankReq";

    public QueryAllSignRankReq() {
        super(URI);
    }

    @DontProguardClass
    public static class QueryAllSignRankData{
        /**
         * Paging values are Strings here, not ints as in QueryGuildSongsData, so numbers must be
         * turned into text before they are set.
         */
        public String pageNo;
        public String pageSize;
    }

}
