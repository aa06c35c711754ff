/*
 * Declares the response "GetChannelIntroduceResp", whose payload is a plain String rather than a
 * model object.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class GetChannelIntroduceResp extends GmJSONResponse<String> {

    public static final String URL = "GetChannelIntroduceResp";

    public GetChannelIntroduceResp() {
        super(URL);
    }
}
