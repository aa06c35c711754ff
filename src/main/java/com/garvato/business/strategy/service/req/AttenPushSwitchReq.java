package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named AttenPushSwitchReq: the follow-push switch, saved.
 */
@DontProguardClass
public class AttenPushSwitchReq extends YypRequest<AttenPushSwitchReq.Data> {

    @DontProguardClass
    public static class Data {
        public int attenPushSwitch;
    }
}
