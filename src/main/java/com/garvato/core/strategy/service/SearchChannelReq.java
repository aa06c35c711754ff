/*
 * Request class SearchChannelReq, sent under a different name, "SearchChannelNewReq".
 * SearchReqData holds the search text and its type as strings, and the caller attaches it.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@DontProguardClass
public class SearchChannelReq extends GmJSONRequest {
    public static final String URL = "SearchChannelNewReq";

    public SearchChannelReq() {
        super(URL);
    }

    @DontProguardClass
    @SuppressWarnings({"unused", "AlibabaClassNamingShouldBeCamel"})
    public static class SearchReqData {
        public String search;
        public String type;
    }
}
