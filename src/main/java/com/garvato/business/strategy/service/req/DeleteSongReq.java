/*
 * Delete-song request built with the DeleteSongReq name; it extends the raw GmJSONRequest type, so
 * its nested DeleteSongReqData is not bound to it by generics.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DeleteSongReq extends GmJSONRequest {
    public static final String URL = "DeleteSongReq";

    public DeleteSongReq() {
        super(URL);
    }

    @DontProguardClass
    public static class DeleteSongReqData {
        public DeleteSongReqData() {}

        public String id;

        public int mType;
    }
}
