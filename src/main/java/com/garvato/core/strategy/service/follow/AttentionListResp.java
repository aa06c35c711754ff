/*
 * Response type keyed by the name QueryAttentionsResp, carrying a list of MyAttentionInfo imported
 * from core.follow, not the business.follow type that SaveAttentionResp uses.
 */
package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.follow.MyAttentionInfo;

import java.util.List;

@DontProguardClass
public class AttentionListResp extends GmJSONResponse<List<MyAttentionInfo>> {
    /**
     * The key differs from the class name, and it is the same literal passed to super below.
     */
    public static final String URL = "QueryAttentionsResp";

    public AttentionListResp() {
        super("QueryAttentionsResp");
    }
}
