/*
 * Declares the request "GetGuildApplyInfoCountReq", with a nested holder for a top channel id and
 * a uid, both kept as long values.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetGuildApplyInfoCountReq extends GmJSONRequest {

    public static final String URL = "GetGuildApplyInfoCountReq";

    public GetGuildApplyInfoCountReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ApplyInfoCountData {
        public long topSid;
        public long uid;
    }
}
