package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AttentionListReq extends GmJSONRequest {
    public static final String URL = "QueryAttentionsReq";

    public AttentionListReq() {
        super("QueryAttentionsReq");
    }
}
