package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PriteCallSwitchReq: the private-call switch, saved.
 */
@DontProguardClass
public class PriteCallSwitchReq extends YypRequest<PriteCallSwitchReq.Data> {

    @DontProguardClass
    public static class Data {
        public int priteCallSwitch;
    }
}
