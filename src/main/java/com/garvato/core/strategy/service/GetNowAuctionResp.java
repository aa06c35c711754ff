/*
 * Declares the response "GetNowAuctionResp", which shares the AuctionData payload type with
 * GetAuctionResp.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.service.response.AuctionData;

@DontProguardClass
public class GetNowAuctionResp extends GmJSONResponse<AuctionData> {

    public static final String URL = "GetNowAuctionResp";

    public GetNowAuctionResp() {
        super(URL);
    }
}
