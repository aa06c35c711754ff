/*
 * Sign-in reply with a String payload, registered as ChanSignResp.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class ChanSignResp extends GmJSONResponse<String >{

    public static final String URI = "ChanSignResp";

    public ChanSignResp() {
        super(URI);
    }

    /**
     * Result codes "0" and "2" both count as success; equals is called on getRescode(), so the
     * code must not be null.
     */
    @Override
    public boolean isSuccess() {
        return getRescode().equals("0") || getRescode().equals("2");
    }

}
