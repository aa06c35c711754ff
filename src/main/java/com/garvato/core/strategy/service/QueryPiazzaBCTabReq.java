/*
 * Request named QueryPiazzaBCTabReq with no fields of its own. getProtocol serializes it to JSON
 * bytes, and QueryPiazzaBCTabResp expects a HomeTabInfo list.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryPiazzaBCTabReq extends YypRequest {

    public QueryPiazzaBCTabReq() {
        super("QueryPiazzaBCTabReq");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

}
