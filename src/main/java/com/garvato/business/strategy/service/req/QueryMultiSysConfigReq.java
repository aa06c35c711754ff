package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryMultiSysConfigReq: several system config values, by their keys joined with commas.
 */
@DontProguardClass
public class QueryMultiSysConfigReq extends YypRequest<QueryMultiSysConfigReq.QueryMultiSysConfigData> {

    @DontProguardClass
    public static class QueryMultiSysConfigData {
        public String sysKeys;
    }
}
