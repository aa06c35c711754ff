/*
 * Reply named "ShareLinkBCResp" whose data reuses the Data type nested in ShareLinkReq rather than
 * a separate response model.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import com.garvato.business.strategy.service.req.ShareLinkReq;
@DontProguardClass
public class ShareLinkBCResp extends GmJSONResponse<ShareLinkReq.Data> {
    public static final String URL = "ShareLinkBCResp";

    public ShareLinkBCResp() {
        super(URL);
    }
}
