package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallHeartbeatReq: a private call's heartbeat.
 */
@DontProguardClass
public class PrivateCallHeartbeatReq extends YypRequest<PrivateCallHeartbeatReq.Data> {

    @DontProguardClass
    public static class Data {
        public long id;
    }
}
