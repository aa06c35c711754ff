/*
 * Request to clear guild application info. Its ClearGuildApplyData payload holds uid and topSid as
 * primitive longs, which default to 0 when unset.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class ClearGuildApplyInfoReq extends GmJSONRequest {
    public static final String URL = "ClearGuildApplyInfoReq";

    public ClearGuildApplyInfoReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ClearGuildApplyData {
        public ClearGuildApplyData() {}

        public long uid;
        public long topSid;
    }
}
