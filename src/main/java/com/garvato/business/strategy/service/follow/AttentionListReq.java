/*
 * Request for one page of a user's follow list; the nested Data class is its typed body.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AttentionListReq extends GmJSONRequest<AttentionListReq.Data> {
    public static final String URL = "QueryAttentionsReq";

    /** Whose follow list, and which page of it. */
    @DontProguardClass
    public static class Data {
        public long uid;
        public int pageNo;
        public int pageSize;
    }

    public AttentionListReq() {
        // Same literal as URL; change both together.
        super("QueryAttentionsReq");
    }
}
