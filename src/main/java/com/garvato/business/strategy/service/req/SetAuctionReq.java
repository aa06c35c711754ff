/*
 * Request sent under "SetAuctionReq" whose payload type is AuctionData, the same type
 * SetAuctionResp carries back; no payload is set here.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.strategy.service.response.AuctionData;

@DontProguardClass
public class SetAuctionReq extends GmJSONRequest<AuctionData> {
    public static final String URL = "SetAuctionReq";

    public SetAuctionReq() {
        super(URL);
    }
}
