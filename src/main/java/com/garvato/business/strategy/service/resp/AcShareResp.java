/*
 * Response named "AcShareResp" whose payload is read as a Long.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class AcShareResp extends GmJSONResponse<Long> {

    public static final String URL = "AcShareResp";

    public AcShareResp() {
        super(URL);
    }
}
