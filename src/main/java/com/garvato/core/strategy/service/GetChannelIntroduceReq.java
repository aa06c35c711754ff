/*
 * Declares a JSON request registered as "GetChannelIntroduceReq" that defines no data holder of
 * its own.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetChannelIntroduceReq extends GmJSONRequest {

    public static final String URL = "GetChannelIntroduceReq";

    public GetChannelIntroduceReq() {
        super(URL);
    }
}
