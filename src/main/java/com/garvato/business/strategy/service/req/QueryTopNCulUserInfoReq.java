package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryTopNCulUserInfoReq: the first topN users in channels.
 */
@DontProguardClass
public class QueryTopNCulUserInfoReq extends YypRequest<QueryTopNCulUserInfoReq.Data> {

    @DontProguardClass
    public static class Data {
        public int topN;
    }
}
