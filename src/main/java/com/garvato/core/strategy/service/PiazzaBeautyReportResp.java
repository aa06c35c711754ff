/*
 * Response named BeautyGetPrizeChanceResp, tied to PiazzaBeautyReportReq. Its payload is typed
 * only as Object, so callers must cast whatever it holds.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.YypResponse;

@DontProguardClass
public class PiazzaBeautyReportResp extends YypResponse<PiazzaBeautyReportReq, Object> {

    public static final String URL = "BeautyGetPrizeChanceResp";

    public PiazzaBeautyReportResp() {
        super(URL);
    }

    @Override
    public void onResponse() {

    }
}
