package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class DeleteAttentionUserResp extends GmJSONResponse<String> {
    public static final String URL = "DeleteAttentionResp";

    public DeleteAttentionUserResp() {
        super("DeleteAttentionResp");
    }
}
