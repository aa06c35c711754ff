/*
 * Request with no payload class of its own, named "QueryTagListReq" rather than after its own
 * class.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class HomeTabReq extends GmJSONRequest {
    public static final String URL = "QueryTagListReq";

    public HomeTabReq() {
        super(URL);
    }
}
