/*
 * Response named QueryPiazzaBCResp with a List of PiazzaInfo as its payload, the counterpart of
 * PiazzaBCReq. PushPiazzaBCResp carries a single PiazzaInfo instead.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.piazza.bean.PiazzaInfo;

import java.util.List;

@DontProguardClass
public class PiazzaBCResp extends GmJSONResponse<List<PiazzaInfo>> {

    public static final String URL = "QueryPiazzaBCResp";

    public PiazzaBCResp() {
        super(URL);
    }
}
