/*
 * Builds the signed-flag query: the constructor passes the fixed URI to GmJSONRequest, typed with
 * SignedData, which holds the uid, topSid and isOld strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 *  查询当前用户是否签到了
 */
@DontProguardClass
public class ChannelSignedFlagReq extends GmJSONRequest<ChannelSignedFlagReq.SignedData> {

    public static final String URI = "GetSignedFlagReq";

    /**
     * Takes no arguments, so the payload can only be filled through the public SignedData fields.
     */
    public ChannelSignedFlagReq() {
        super(URI);
    }

    @DontProguardClass
    public static class SignedData{
        public SignedData() {}
        /**
         * All fields, including isOld, are strings and stay null when unset.
         */
        public String uid;
        public String topSid;
        public String isOld;
    }

}
