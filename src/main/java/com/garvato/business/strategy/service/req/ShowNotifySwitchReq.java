package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ShowNotifySwitchReq: the show-notify switch, saved.
 */
@DontProguardClass
public class ShowNotifySwitchReq extends YypRequest<ShowNotifySwitchReq.Data> {

    @DontProguardClass
    public static class Data {
        public int showNotifySwitch;
    }
}
