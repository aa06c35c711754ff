/*
 * Request sent under "SavePiazzaBCReq". Its superclass is raw, so no constructor here fills or
 * attaches the SavePiazzaBCReqData holder; the caller does both.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SavePiazzaBCReq extends GmJSONRequest {
    public static final String URL = "SavePiazzaBCReq";

    public SavePiazzaBCReq() {
        super(URL);
    }

    @DontProguardClass
    public static class SavePiazzaBCReqData {
        /**
         * Every field is a String, including counts, ids and times, so numeric values such as
         * needPersonNum or gameId are formatted by the caller before sending.
         */
        public String gameName;
        public String groupId;
        public String bcTime;
        public String bgImgUrlNew;
        public String needPersonNum;
        public String onlineUids;
        public String gamePartition;
        public String bcContext;
        public String tagUrl;
        public String gameId;
        public String gameLevelIds;
        /** Sent beside bgImgUrlNew, with the same picture. */
        public String bgImgUrl;
    }
}
