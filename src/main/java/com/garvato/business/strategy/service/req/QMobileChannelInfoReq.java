package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QMobileChannelInfoReq: a channel's info.
 */
@DontProguardClass
public class QMobileChannelInfoReq extends YypRequest<QMobileChannelInfoReq.QMobileChannelInfoReqData> {

    @DontProguardClass
    public static class QMobileChannelInfoReqData {
        public String topSid;
    }
}
