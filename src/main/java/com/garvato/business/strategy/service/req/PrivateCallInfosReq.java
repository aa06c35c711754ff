package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallInfosReq: the latest private call invitations, at most count of
 * them (the caller asks for 1).
 */
@DontProguardClass
public class PrivateCallInfosReq extends YypRequest<PrivateCallInfosReq.Data> {

    @DontProguardClass
    public static class Data {
        public final int count;

        public Data(int count) {
            this.count = count;
        }
    }
}
