/*
 * Request for all system configuration entries, built with a null payload; its protocol bytes are
 * this whole object serialized to JSON.
 */
package com.garvato.core.config;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class QueryAllSysConfigReq extends YypRequest<Object> {

    protected QueryAllSysConfigReq() {
        super(null);
    }

    @Override
    public byte[] getProtocol() {
        // getBytes() without a charset encodes with the platform default charset.
        return JsonParser.toJson(this).getBytes();
    }
}
