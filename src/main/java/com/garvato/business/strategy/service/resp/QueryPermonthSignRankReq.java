/*
 * Request named GetPerMonthSignInfoRankReq, although it sits in the resp package. Its nested data
 * carries pageNo and pageSize as Strings, as QueryAllSignRankData does.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QueryPermonthSignRankReq extends GmJSONRequest {

    public static final String URI = "GetPerMonthSignInfoRankReq";

    public QueryPermonthSignRankReq() {
        super(URI);
    }

    @DontProguardClass
    public static class QueryPermonthSignRankData {
        public String pageNo;
        public String pageSize;
    }
}
