package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * A page of a channel's admins, sent under its wire name QueryAdminsReq (answered by QueryAdminsResp).
 */
@DontProguardClass
public class QAdminListReq extends YypRequest<QAdminListReq.QAdminReqData> {
    public static final String URL = "QueryAdminsReq";

    public QAdminListReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QAdminReqData {
        public String pageNo;
        public String pageSize;
        public String topSid;
    }
}
