package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QChannelOnlineInfoReq: the channel info of users, by uid.
 */
@DontProguardClass
public class QChannelOnlineInfoReq extends YypRequest<QChannelOnlineInfoReq.QChannelOnlineInfoReqData> {

    @DontProguardClass
    public static class QChannelOnlineInfoReqData {
        public String uids;
        public String topSid;
    }
}
