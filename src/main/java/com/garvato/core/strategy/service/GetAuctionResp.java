/*
 * Declares the response registered as "GetAuctionResp", parsed into an AuctionData payload;
 * GetNowAuctionResp uses the same payload type.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.service.response.AuctionData;

@DontProguardClass
public class GetAuctionResp extends GmJSONResponse<AuctionData> {
    public static final String URL = "GetAuctionResp";

    public GetAuctionResp() {
        super(URL);
    }
}
