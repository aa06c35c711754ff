/*
 * Request named QueryPiazzaBCReq, built on the core package's GmJSONRequest rather than the
 * business one used by the req package. Its nested data carries one filter string.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class PiazzaBCReq extends GmJSONRequest {

    public static final String URL = "QueryPiazzaBCReq";

    public PiazzaBCReq() {
        super(URL);
    }

    @DontProguardClass
    public static class PiazzaBCReqData{
        public String filter;
    }
}
