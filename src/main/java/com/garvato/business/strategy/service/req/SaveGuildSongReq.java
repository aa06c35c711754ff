/*
 * Builds the request sent under the name "SaveSongReq". The superclass is used raw, so
 * SaveGuildSongData is not tied to it by type, and a caller sets it as the payload.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@DontProguardClass
public class SaveGuildSongReq extends GmJSONRequest {
    public static final String URL = "SaveSongReq";

    public SaveGuildSongReq() {
        super(URL);
    }

    @DontProguardClass
    @SuppressWarnings({"unused", "AlibabaClassNamingShouldBeCamel"})
    public static class SaveGuildSongData {
        public String songName;
        public int mType;
        public String url;
        public String remark;
    }
}
