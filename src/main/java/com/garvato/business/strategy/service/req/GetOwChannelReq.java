/*
 * Declares a JSON request sent under the name "GetOwChannelReq", with a nested Data holder that
 * carries a single long owUid.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * ow频道请求
 */
@DontProguardClass
public class GetOwChannelReq extends GmJSONRequest {

    public static final String URL = "GetOwChannelReq";

    public GetOwChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data{
        public long owUid;
    }
}
