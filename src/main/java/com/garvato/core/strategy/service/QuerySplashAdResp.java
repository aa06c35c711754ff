/*
 * Response named GetStartAppResp rather than after its class. YypResponse types it to
 * QuerySplashAdReq from the business req package and to a SplashInfo payload.
 */
package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.req.QuerySplashAdReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.splash.SplashInfo;
import com.garvato.core.strategy.YypResponse;

@DontProguardClass
public class QuerySplashAdResp extends YypResponse<QuerySplashAdReq, SplashInfo> {

    public QuerySplashAdResp() {
        super("GetStartAppResp");
    }

    @Override
    public void onResponse() {

    }
}
