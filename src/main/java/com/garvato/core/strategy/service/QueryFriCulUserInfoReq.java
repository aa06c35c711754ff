/*
 * Request named QueryFriCulUserInfoReq, built on YypRequest, whose getProtocol serializes this
 * object to JSON bytes. The nested Data holds uids in one String.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryFriCulUserInfoReq extends YypRequest {

    public QueryFriCulUserInfoReq() {
        super("QueryFriCulUserInfoReq");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public String uids;
    }
}
