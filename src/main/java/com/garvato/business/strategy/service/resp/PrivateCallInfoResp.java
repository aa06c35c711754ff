package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to a private call's state query: the call's status code.
 */
@DontProguardClass
public class PrivateCallInfoResp extends YypResponse<PrivateCallInfoResp.Status> {

    @DontProguardClass
    public static class Status {
        public int status;

        @Override
        public String toString() {
            return "Status{status=" + status + '}';
        }
    }
}
