package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named CancleGameMatchReq: a game match, cancelled.
 */
@DontProguardClass
public class CancleGameMatchReq extends YypRequest<CancleGameMatchReq.Data> {

    @DontProguardClass
    public static class Data {
        public long uid;
    }
}
