package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QAdminListReq: a page of a channel's admins.
 */
@DontProguardClass
public class QAdminListReq extends YypRequest<QAdminListReq.QAdminReqData> {

    @DontProguardClass
    public static class QAdminReqData {
        public String pageNo;
        public String pageSize;
        public String topSid;
    }
}
