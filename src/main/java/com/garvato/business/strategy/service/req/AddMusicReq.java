/*
 * Defines an add-to-list request: the constructor hands the fixed URL to GmJSONRequest. It extends
 * the raw superclass, so the nested holder is not bound to it by type.
 */
package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.service.resp.AddMusicFromResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 加到歌单的请求
 *
 */
@DontProguardClass
public class AddMusicReq extends GmJSONRequest {
    /**
     * The URL is AddMusicFromReq, not the class name. AddMusicFromResp uses AddMusicFromResp.
     */
    public static final String URL = "AddMusicFromReq";
    public AddMusicReq() {
        super(URL);
    }

    @DontProguardClass
    public static class AddMusicReqData {
        /**
         * Public fields start at the Java default of 0 until set, the same as fromType and toType.
         */
        public long id;
        public int fromType;
        public int toType;
        public AddMusicReqData() {}
    }
}
