/*
 * Request sent under "SaveChanNoticeReq" carrying a uid, a topSid, a token and a welcome text. The
 * four-argument constructor builds and attaches the Data, while the no-arg one leaves the payload
 * unset.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveChanNoticeReq extends GmJSONRequest<SaveChanNoticeReq.Data> {
    public static final String URI = "SaveChanNoticeReq";

    public SaveChanNoticeReq() {
        super(URI);
    }

    public SaveChanNoticeReq(long uid, long topSid, String token, String welcome) {
        super(URI);
        setData(new Data(uid, topSid, token, welcome));
    }

    @DontProguardClass
    public static class Data {
        public final String token;
        public final String topSid;
        public final String uid;
        public final String welcome;

        /**
         * uid and topSid become decimal strings, so 42 gives "42"; token and welcome are stored as
         * given, including null.
         */
        public Data(long uid, long topSid, String token, String welcome) {
            this.uid = String.valueOf(uid);
            this.topSid = String.valueOf(topSid);
            this.token = token;
            this.welcome = welcome;
        }
    }
}
