/*
 * Request named SaveBlackChannelReq whose nested ChannelData holds reportUid and reportUrl as
 * Strings. SaveBlackChannelResp types the reply as a String.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveBlackChannelReq extends GmJSONRequest {
    public static final String URL = "SaveBlackChannelReq";

    public SaveBlackChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ChannelData {
        public String reportUid;
        public String reportUrl;//举报内容，图片或说明文字
    }
}
