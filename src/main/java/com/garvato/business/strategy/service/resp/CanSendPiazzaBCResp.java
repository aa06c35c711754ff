/*
 * Reply under the CanSendPiazzaBCResp name whose payload is a plain String, with no checks of its
 * own beyond the superclass.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class CanSendPiazzaBCResp extends GmJSONResponse<String> {
    public static final String URL = "CanSendPiazzaBCResp";

    public CanSendPiazzaBCResp() {
        super(URL);
    }
}
