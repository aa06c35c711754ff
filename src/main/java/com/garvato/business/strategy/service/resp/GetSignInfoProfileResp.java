/*
 * Reply carrying the sign-in profile as a SignProfileInfo payload, identified by the
 * GetSignInfoProfileResp name and using the superclass success check unchanged.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.SignProfileInfo;

/**
 * 签到infoProfile
 */
@DontProguardClass
public class GetSignInfoProfileResp extends GmJSONResponse<SignProfileInfo> {

    public static final String URI = "GetSignInfoProfileResp";

    public GetSignInfoProfileResp() {
        super(URI);
    }

}
