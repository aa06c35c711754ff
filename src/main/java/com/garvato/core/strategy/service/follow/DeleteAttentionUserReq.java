/*
 * Request type keyed by the name DeleteAttentionReq; its Data holds two longs, attentionId and
 * attentionUid.
 */
package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DeleteAttentionUserReq extends GmJSONRequest {
    public static final String URL = "DeleteAttentionReq";

    @DontProguardClass
    public static class Data {
        public long attentionId;
        /**
         * Has the same name and type as the attentionUid field on DeleteAttentionResp.
         */
        public long attentionUid;
    }

    public DeleteAttentionUserReq() {
        super("DeleteAttentionReq");
    }
}
