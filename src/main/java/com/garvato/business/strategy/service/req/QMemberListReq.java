package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QMemberListReq: a page of a channel's members of a role.
 */
@DontProguardClass
public class QMemberListReq extends YypRequest<QMemberListReq.QMemberListReqData> {

    @DontProguardClass
    public static class QMemberListReqData {
        public int role;
        public String pageNo;
        public String pageSize;
        public String topSid;
    }
}
