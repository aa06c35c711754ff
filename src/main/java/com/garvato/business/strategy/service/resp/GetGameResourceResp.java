/*
 * Declares a JSON response whose payload type is GameLinkInfo, named by the URL string passed to
 * the superclass constructor.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.gamelink.GameLinkInfo;

@DontProguardClass
public class GetGameResourceResp extends GmJSONResponse<GameLinkInfo> {

    public static final String URL = "GetGameResourceResp";

    public GetGameResourceResp() {
        super(URL);
    }
}
