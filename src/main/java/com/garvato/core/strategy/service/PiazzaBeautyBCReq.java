/*
 * Request named QueryBeautyPiazzaBCReq, built on YypRequest, whose getProtocol turns this object
 * into JSON bytes. PiazzaBeautyBCResp types its reply as a List of PiazzaInfo.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class PiazzaBeautyBCReq extends YypRequest {

    public PiazzaBeautyBCReq() {
        super("QueryBeautyPiazzaBCReq");
    }


    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }


    /**
     * Shares the name PiazzaBCReqData with the nested class in PiazzaBCReq, so code that uses both
     * must qualify each one by its outer class.
     */
    @DontProguardClass
    public static class PiazzaBCReqData{
        public String filter;
    }
}
