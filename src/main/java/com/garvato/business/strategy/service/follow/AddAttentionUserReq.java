/*
 * Request type keyed by the name SaveAttentionReq; its Data holds one long attentionUid.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AddAttentionUserReq extends GmJSONRequest {
    public static final String URL = "SaveAttentionReq";

    @DontProguardClass
    public static class Data {
        public long attentionUid;
    }

    public AddAttentionUserReq() {
        // Passes the same literal as URL, so a change to one needs the same change to the other.
        super("SaveAttentionReq");
    }
}
