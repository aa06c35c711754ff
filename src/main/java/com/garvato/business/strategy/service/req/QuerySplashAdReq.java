/*
 * Builds the request sent under the GetStartAppReq message name, which getProtocol turns into JSON
 * bytes; the nested Data carries the os and version strings.
 */
package com.garvato.business.strategy.service.req;

import com.garvato.core.strategy.service.QuerySplashAdResp;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QuerySplashAdReq extends YypRequest {

    public QuerySplashAdReq() {
        // The message name GetStartAppReq differs from the class name, and QuerySplashAdResp uses
        // GetStartAppResp.
        super("GetStartAppReq");
    }

    @Override
    public byte[] getProtocol() {
        // getBytes() with no argument encodes the JSON with the platform's default charset.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public String os;
        public String version;
    }
}
