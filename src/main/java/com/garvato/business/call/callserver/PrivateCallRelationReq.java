package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallRelationReq: the caller's private-call relation with a user.
 */
@DontProguardClass
public class PrivateCallRelationReq extends YypRequest<PrivateCallRelationReq.Data> {

    public PrivateCallRelationReq() {
        super("PrivateCallRelationReq");
    }

    @DontProguardClass
    public static class Data {
        public long uid;

        public Data(long uid) {
            this.uid = uid;
        }
    }
}
