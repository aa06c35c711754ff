/*
 * Sign-in profile request with no typed payload; it only hands the GetSignInfoProfileReq name to
 * GmJSONRequest, pairing by name with GetSignInfoProfileResp.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 签到infoProfile
 */
@DontProguardClass
public class ChannelSignInfoProfileReq extends GmJSONRequest {
    public static final String URI = "GetSignInfoProfileReq";

    public ChannelSignInfoProfileReq() {
        super(URI);
    }
}
