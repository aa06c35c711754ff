/*
 * Response named "AcHtmlShareResp" on the raw GmJSONResponse type, so it declares no payload type
 * of its own.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class AcHtmlShareResp extends GmJSONResponse {

    public static final String URL = "AcHtmlShareResp";

    public AcHtmlShareResp() {
        super(URL);
    }
}
