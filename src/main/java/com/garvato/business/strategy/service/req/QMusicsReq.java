package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.service.resp.QuerySongsResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QMusicsReq extends GmJSONRequest {

    /**
     * The message name QuerySongsReq differs from the class name, and QuerySongsResp uses
     * QuerySongsResp.
     */
    public static final String URL = "QuerySongsReq";

    public QMusicsReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QMusicsReqData {
        public int mType;
    }
}
