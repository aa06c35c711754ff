package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PersonalGInfoReq: the user's switches, asked at login.
 */
@DontProguardClass
public class PersonalGInfoReq extends YypRequest<PersonalGInfoReq.Data> {

    @DontProguardClass
    public static class Data {
        public String platform;
        public String hdid;
    }
}
