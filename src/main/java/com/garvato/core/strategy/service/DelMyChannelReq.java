/*
 * Request to delete a channel, whose ChannelReqData carries topSid as a string. This
 * ChannelReqData is a separate type from the one in ChannelIntroduceReq.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 *  删除频道
 *
 */
@DontProguardClass
public class DelMyChannelReq extends GmJSONRequest {
    public static final String URL = "DelMyChannelReq";
    public DelMyChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ChannelReqData {
        public ChannelReqData() {}
        public String topSid;
    }
}
