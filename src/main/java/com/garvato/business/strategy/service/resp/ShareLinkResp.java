/*
 * Declares the reply named "ShareLinkResp", separate from ShareLinkBCResp, which carries
 * ShareLinkReq.Data instead; its constructor only passes the name up.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

/**
 * Reply "ShareLinkResp" with a plain String payload.
 */
@DontProguardClass
public class ShareLinkResp extends GmJSONResponse<String> {
    public static final String URL = "ShareLinkResp";

    public ShareLinkResp() {
        super(URL);
    }
}
