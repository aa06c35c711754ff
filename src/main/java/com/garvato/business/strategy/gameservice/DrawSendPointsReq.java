/*
 * Carries only the name DrawSendPointsReq, passed to the parent constructor. No payload class is
 * declared here.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DrawSendPointsReq extends GmJSONRequest {

    public static final String URL = "DrawSendPointsReq";

    public DrawSendPointsReq() {
        super(URL);
    }
}
