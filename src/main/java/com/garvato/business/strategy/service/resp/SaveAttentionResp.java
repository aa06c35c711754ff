/*
 * Response type keyed by the name SaveAttentionResp, whose payload is a single MyAttentionInfo
 * from the business.follow package.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.follow.MyAttentionInfo;

@DontProguardClass
public class SaveAttentionResp extends GmJSONResponse<MyAttentionInfo> {
    public static final String URL = "SaveAttentionResp";

    public SaveAttentionResp() {
        super("SaveAttentionResp");
    }
}
