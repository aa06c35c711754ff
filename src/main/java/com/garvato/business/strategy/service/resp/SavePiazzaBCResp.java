/*
 * Reply named "SavePiazzaBCResp" to SavePiazzaBCReq, with its data typed as a plain String.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SavePiazzaBCResp extends GmJSONResponse<String> {
    public static final String URL = "SavePiazzaBCResp";

    public SavePiazzaBCResp() {
        super(URL);
    }
}
