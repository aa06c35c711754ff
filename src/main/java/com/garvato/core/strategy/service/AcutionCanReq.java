/*
 * Request with no typed payload that only passes the AcutionCanReq name to GmJSONRequest.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AcutionCanReq extends GmJSONRequest {
    public static final String URL = "AcutionCanReq";

    public AcutionCanReq() {
        super(URL);
    }
}
