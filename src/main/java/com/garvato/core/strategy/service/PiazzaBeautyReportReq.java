/*
 * Request named BeautyGetPrizeChanceReq rather than after its class. It has no fields of its own,
 * and getProtocol returns its JSON as bytes.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class PiazzaBeautyReportReq extends YypRequest {

    public PiazzaBeautyReportReq() {
        super("BeautyGetPrizeChanceReq");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
