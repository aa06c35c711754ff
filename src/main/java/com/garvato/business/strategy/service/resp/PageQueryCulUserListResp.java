package com.garvato.business.strategy.service.resp;

import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A page of the users the current user follows who are in channels now (PageQueryCulUserListReq).
 */
@DontProguardClass
public class PageQueryCulUserListResp extends YypResponse<PageQueryCulUserListResp.Payload> {

    @DontProguardClass
    public static class Payload {
        public List<UserInChannelInfo> data;

        @Override
        public String toString() {
            return "Payload{data=" + data + '}';
        }
    }
}
