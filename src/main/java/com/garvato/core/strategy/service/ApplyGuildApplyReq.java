/*
 * Guild application request with an ApplyGuildApplyData payload of uid and topSid as longs. The
 * outer class uses the raw GmJSONRequest type, so the payload is not bound by generics.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class ApplyGuildApplyReq extends GmJSONRequest {
    public static final String URL = "ApplyGuildApplyReq";

    public ApplyGuildApplyReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ApplyGuildApplyData {
        public ApplyGuildApplyData() {}

        public long uid;
        public long topSid;
    }
}
