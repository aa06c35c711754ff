package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.service.resp.QueryFromListResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QChannelMusicListReq extends GmJSONRequest {

    /**
     * The message name says QueryFromList rather than the class name, and QueryFromListResp
     * uses QueryFromListResp.
     */
    public static final String URL = "QueryFromListReq";

    public QChannelMusicListReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QChannelMusicListReqData {
        public int fromType;
        public int toType;
    }
}
