/*
 * Declares the JSON response type for paged attention queries. Its payload is
 * AttentionListResponse, and it registers under its URL key through the base constructor.
 */
package com.garvato.business.strategy.service.resp;

import channel.attention.response.AttentionListResponse;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class QueryAttentionsReqByPageResp extends GmJSONResponse<AttentionListResponse> {

    public static final String URL = "QueryAttentionsReqByPageResp";

    public QueryAttentionsReqByPageResp() {
        super(URL);
    }
}
