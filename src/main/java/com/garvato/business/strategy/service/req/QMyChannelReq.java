/*
 * Request named MyChannelsReq, which differs from the class name's wording. Its nested
 * QMyChannelReqData carries one uid as a String.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QMyChannelReq extends GmJSONRequest {

    public static final String URL = "MyChannelsReq";

    public QMyChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QMyChannelReqData {
        public String uid;
    }

}
