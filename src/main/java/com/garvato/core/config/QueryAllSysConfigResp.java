/*
 * Response type parameterized on QueryAllSysConfigReq, built with a null payload; its onResponse
 * hook is empty, so a reply triggers nothing.
 */
package com.garvato.core.config;

import com.garvato.core.strategy.YypResponse;
import com.garvato.business.config.QueryAllSysConfigReq;

public class QueryAllSysConfigResp extends YypResponse<QueryAllSysConfigReq, Object> {
    protected QueryAllSysConfigResp() {
        super(null);
    }

    @Override
    public void onResponse() {

    }
}
