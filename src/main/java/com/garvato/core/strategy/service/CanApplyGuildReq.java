/*
 * Request that asks whether a guild application can be made, with a payload of uid and topSid as
 * longs.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class CanApplyGuildReq extends GmJSONRequest {
    /**
     * The name passed is CanReqApplyReq, not the class name, and it pairs with the CanReqApplyResp
     * name used by CanApplyGuildResp.
     */
    public static final String URL = "CanReqApplyReq";

    public CanApplyGuildReq() {
        super(URL);
    }

    @DontProguardClass
    public static class CanApplyGuildData {
        public CanApplyGuildData() {}

        public long uid;
        public long topSid;
    }
}
