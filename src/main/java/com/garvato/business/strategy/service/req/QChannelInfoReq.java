package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QChannelInfoReq: a channel's details.
 */
@DontProguardClass
public class QChannelInfoReq extends YypRequest<QChannelInfoReq.QChannelInfoReqData> {

    @DontProguardClass
    public static class QChannelInfoReqData {
        public String topSid;
        public String version;
    }
}
