/*
 * Channel sign-in request whose SignInData payload holds uid, topSid and token, all as strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 *  频道签到
 */
@DontProguardClass
public class ChannelSignInReq extends GmJSONRequest<ChannelSignInReq.SignInData >{
    /**
     * The name passed to the superclass is ChanSignReq, not the class name; it pairs by name with
     * ChanSignResp.
     */
    public static final String URI = "ChanSignReq";
    public ChannelSignInReq() {
        super(URI);
    }

    @DontProguardClass
    public static class SignInData{
        public SignInData() {}
        public String uid;
        public String topSid;
        public String token;
    }
}
