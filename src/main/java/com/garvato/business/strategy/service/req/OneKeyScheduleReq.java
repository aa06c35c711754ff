/*
 * Declares the batch channel-dispatch request, sent as "UpdateBatchOptChanReq". Its immutable Data
 * bundles channel ids, user identity, role and token, all as strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 一键调度主播
 */
@DontProguardClass
public class OneKeyScheduleReq extends GmJSONRequest {

    public static final String URI = "UpdateBatchOptChanReq";

    public OneKeyScheduleReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data{

        /**
         * All seven fields are final and set only through the constructor, so a Data value cannot
         * change once built. Ids travel as strings rather than numbers.
         */
        public final String topSid;
        public final String subSid;
        public final String fromSubSid;
        public final String uid;
        public final String nick;
        public final String role;
        public final String token;

        public Data(String topSid, String subSid, String fromSubSid, String uid, String nick, String role, String token) {
            this.topSid = topSid;
            this.subSid = subSid;
            this.fromSubSid = fromSubSid;
            this.uid = uid;
            this.nick = nick;
            this.role = role;
            this.token = token;
        }
    }
}
