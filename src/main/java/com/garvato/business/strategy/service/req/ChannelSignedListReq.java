/*
 * Signed-list query request, sent under the GetChanSignListReq name, whose SignInData payload
 * carries the paging values.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 *  查询签到名单
 */
@DontProguardClass
public class ChannelSignedListReq extends GmJSONRequest<ChannelSignedListReq.SignInData> {

    public static final String URI = "GetChanSignListReq";

    public ChannelSignedListReq() {
        super(URI);
    }

    @DontProguardClass
    public static class SignInData{
        public SignInData() {}
        /**
         * pageNo, lastScore and pageSize are all strings, so callers must format numbers into text
         * before setting them.
         */
        public String pageNo;
        public String lastScore;
        public String pageSize;
    }

}
