/*
 * Response named QueryBeautyPiazzaBCResp. Its YypResponse type parameters tie it to
 * PiazzaBeautyBCReq and to a List of PiazzaInfo, the same payload type PiazzaBCResp uses.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.piazza.bean.PiazzaInfo;
import com.garvato.core.strategy.YypResponse;

import java.util.List;

@DontProguardClass
public class PiazzaBeautyBCResp extends YypResponse<PiazzaBeautyBCReq, List<PiazzaInfo>> {

    public static final String URL = "QueryBeautyPiazzaBCResp";

    public PiazzaBeautyBCResp() {
        super(URL);
    }

    @Override
    public void onResponse() {

    }
}
