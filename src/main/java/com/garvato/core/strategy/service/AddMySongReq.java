/*
 * Request to save a song. It is sent under the name "SaveMySongReq" rather than its class name.
 * AddMySongReqData holds the token, origin id, song name, URL and remark as public mutable fields.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 添加歌曲
 */
@DontProguardClass
public class AddMySongReq extends GmJSONRequest {
    public static final String URL = "SaveMySongReq";

    public AddMySongReq() {
        super(URL);
    }

    @DontProguardClass
    public static class AddMySongReqData {
        public String token;
        public String originId;
        public String songName;
        public String url;
        public String remark;
    }
}
