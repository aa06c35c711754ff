package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class DeleteAttentionResp extends GmJSONResponse<String> {
    public static final String URL = "DeleteAttentionResp";

    /** The uid no longer followed, echoed from the DeleteAttentionReq's data. */
    public long attentionUid;

    public DeleteAttentionResp() {
        super("DeleteAttentionResp");
    }
}
