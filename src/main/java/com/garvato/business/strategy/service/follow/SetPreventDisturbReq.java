/*
 * Request type keyed by the name AntiDisturbReq rather than the class name, typed through
 * YypRequest with its own Data as the payload type.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SetPreventDisturbReq extends com.garvato.business.strategy.YypRequest<SetPreventDisturbReq.Data> {
    public static final String URL = "AntiDisturbReq";

    @DontProguardClass
    public static class Data {
        /**
         * An int flag, and this class fixes no range of values for it.
         */
        public int isAntiDisturb;
    }

    public SetPreventDisturbReq() {
        super("AntiDisturbReq");
    }
}
