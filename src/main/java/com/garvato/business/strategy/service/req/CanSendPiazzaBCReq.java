/*
 * Request with no typed payload; it extends the raw GmJSONRequest type and only passes the
 * CanSendPiazzaBCReq name to it.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class CanSendPiazzaBCReq extends GmJSONRequest {
    public static final String URL = "CanSendPiazzaBCReq";

    public CanSendPiazzaBCReq() {
        super(URL);
    }
}
