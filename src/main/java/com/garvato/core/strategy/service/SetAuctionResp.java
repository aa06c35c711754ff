/*
 * Reply named "SetAuctionResp" to SetAuctionReq. Both ends use AuctionData as their data type, so
 * the reply is typed like the request.
 */
package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.req.SetAuctionReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.service.response.AuctionData;

@DontProguardClass
public class SetAuctionResp extends GmJSONResponse<AuctionData> {
    public static final String URL = "SetAuctionResp";

    public SetAuctionResp() {
        super(URL);
    }
}
