/*
 * Declares the channel notice request "GetChanNoticeReq". The two-argument constructor fills its
 * Data in one step, while the no-argument constructor does not call setData.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetChanNoticeReq extends GmJSONRequest<GetChanNoticeReq.Data> {

    public static final String URI = "GetChanNoticeReq";

    public GetChanNoticeReq() {
        super(URI);
    }

    public GetChanNoticeReq(long uid, long topSid) {
        super(URI);
        setData(new Data(uid, topSid));
    }

    @DontProguardClass
    public static class Data {
        public final String uid;
        public final String topSid;

        /**
         * Converts both numeric ids to decimal strings, so the payload carries, for example,
         * "12345" rather than a number.
         */
        public Data(long uid, long topSid) {
            this.uid = String.valueOf(uid);
            this.topSid = String.valueOf(topSid);
        }
    }
}
