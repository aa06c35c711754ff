/*
 * Reply to the signed-list query, carrying a SignedListApiResult.SignedListResult payload.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.api.SignedListApiResult;

/**
 *  查询签到名单
 */
@DontProguardClass
public class GetChanSignListResp extends GmJSONResponse<SignedListApiResult.SignedListResult > {

    public static final String URI = "GetChanSignListResp";

    public GetChanSignListResp() {
        super(URI);
    }

    /**
     * pageIndex belongs to this reply, not to the payload, and nothing in this class sets it, so
     * callers assign and read it.
     */
    public int pageIndex;

}
