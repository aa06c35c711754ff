/*
 * Request to approve a guild application. Its AgreeGuildApplyData payload holds the topSid,
 * managerUid, id and applyUid values, all as longs.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AgreeGuildApplyReq extends GmJSONRequest {
    public static final String URL = "AgreeGuildApplyReq";

    public AgreeGuildApplyReq() {
        super(URL);
    }

    @DontProguardClass
    public static class AgreeGuildApplyData {
        public AgreeGuildApplyData() {}

        /**
         * Primitive longs default to 0, so unset fields hold 0 rather than null.
         */
        public long topSid;
        public long managerUid;
        public long id;
        public long applyUid;
    }
}
