/*
 * Request type keyed by the name SaveInviteFansReq; Data carries a channel id, a nick and one int
 * flag.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveInviteFansReq extends GmJSONRequest {
    public static final String URL = "SaveInviteFansReq";

    @DontProguardClass
    public static class Data {
        public String channelId;
        /**
         * An int, not a boolean, and this class fixes no range of values for it.
         */
        public int isMemberFans;
        public String nick;
    }

    public SaveInviteFansReq() {
        super("SaveInviteFansReq");
    }
}
