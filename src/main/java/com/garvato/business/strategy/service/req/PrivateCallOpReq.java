package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallOpReq: an operation on a private call.
 */
@DontProguardClass
public class PrivateCallOpReq extends YypRequest<PrivateCallOpReq.Data> {

    @DontProguardClass
    public static class Data {
        public long id;
        public int opType;
        public long toUid;
    }
}
