/*
 * Defines a JSON request with no body class of its own, built only from its name string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetNowAuctionReq extends GmJSONRequest {

    public static final String URL = "GetNowAuctionReq";

    public GetNowAuctionReq() {
        super(URL);
    }
}
