/*
 * Request sent under "GetChanOptCountReq". The no-arg constructor sets no payload, so a caller
 * attaches a Data separately.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class ScheduleCountLeftReq extends GmJSONRequest<ScheduleCountLeftReq.Data> {
    public static final String URI = "GetChanOptCountReq";

    public ScheduleCountLeftReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data {
        public final String topSid;
        public final String uid;

        /**
         * Takes uid first and topSid second, and turns both longs into decimal strings, so uid 123
         * becomes "123".
         */
        public Data(long uid, long topSid) {
            this.uid = String.valueOf(uid);
            this.topSid = String.valueOf(topSid);
        }
    }
}
