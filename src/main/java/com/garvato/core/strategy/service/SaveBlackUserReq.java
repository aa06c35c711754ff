/*
 * Request named SaveBlackUserReq whose nested UserData holds blackUid and reportUrl as Strings;
 * reportUrl is the same report field ChannelData uses. SaveBlackUserResp types the reply as a
 * String.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveBlackUserReq extends GmJSONRequest {
    public static final String URL = "SaveBlackUserReq";

    public SaveBlackUserReq() {
        super(URL);
    }

    @DontProguardClass
    public static class UserData {
        public String blackUid;//被举报者的UID
        public String reportUrl;//举报内容，图片或说明文字
    }
}
