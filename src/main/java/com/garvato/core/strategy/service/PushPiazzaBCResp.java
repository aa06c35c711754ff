/*
 * Response named PiazzaBCUserGroupResp carrying a single PiazzaInfo, where PiazzaBCResp holds a
 * List of them.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.piazza.bean.PiazzaInfo;

@DontProguardClass
public class PushPiazzaBCResp extends GmJSONResponse<PiazzaInfo> {

    public static final String URL = "PiazzaBCUserGroupResp";

    public PushPiazzaBCResp() {
        super(URL);
    }
}
