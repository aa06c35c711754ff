/*
 * Signed-flag reply with an Integer payload.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

/**
 *  查询签到标志
 */
@DontProguardClass
public class GetSignedFlagResp extends GmJSONResponse<Integer>{

    public static final String URI = "GetSignedFlagResp";

    public GetSignedFlagResp() {
        super(URI);
    }

    /**
     * getData() is unboxed for the comparison, so a null payload throws; only the value 1 means
     * signed.
     */
    public boolean isSigned() {
        return getData() == 1;
    }
}
