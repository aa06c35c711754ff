/*
 * Request sent under "GetTopSidNewReq", built on YypRequest rather than GmJSONRequest. Its
 * TopSidSearchReqData holds a key and its type, both strings, and the reply is read by
 * TopSidSearchResp.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@DontProguardClass
public class TopSidSearchReq extends com.garvato.business.strategy.YypRequest {
    public static final String URL = "GetTopSidNewReq";

    public TopSidSearchReq() {
        super(URL);
    }

    @DontProguardClass
    public static class TopSidSearchReqData {
        public String key;
        public String type;
    }
}
