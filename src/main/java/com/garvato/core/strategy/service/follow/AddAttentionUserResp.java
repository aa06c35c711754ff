package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.follow.MyAttentionInfo;

@DontProguardClass
public class AddAttentionUserResp extends GmJSONResponse<MyAttentionInfo> {
    public static final String URL = "SaveAttentionResp";

    public AddAttentionUserResp() {
        super("SaveAttentionResp");
    }
}
