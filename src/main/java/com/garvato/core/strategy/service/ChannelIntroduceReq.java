/*
 * Request that sets a channel's introduction text, held in ChannelReqData.introduce.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 *  频道介绍
 *
 */
@DontProguardClass
public class ChannelIntroduceReq extends GmJSONRequest {
    /**
     * The name is SetChannelIntroduceReq, which differs from the class name and pairs with
     * SetChannelIntroduceResp.
     */
    public static final String URL = "SetChannelIntroduceReq";
    public ChannelIntroduceReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ChannelReqData {
        public ChannelReqData() {}
        public String introduce;
    }
}
