package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

/**
 *  查询签到标志
 */
@DontProguardClass
public class ChannelSignedFlagRsp extends GmJSONResponse<Integer>{

    public static final String URI = "GetSignedFlagResp";

    public ChannelSignedFlagRsp() {
        super(URI);
    }

    /**
     * Only 1 means signed. Data must be non-null, since the Integer is unboxed for the comparison.
     */
    public boolean isSigned() {
        return getData() == 1;
    }
}
