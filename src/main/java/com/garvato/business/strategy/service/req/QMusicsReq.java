package com.garvato.business.strategy.service.req;

import com.garvato.core.strategy.service.QMusicsResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QMusicsReq extends GmJSONRequest {

    /**
     * The message name QuerySongsReq differs from the class name, and QMusicsResp uses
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
