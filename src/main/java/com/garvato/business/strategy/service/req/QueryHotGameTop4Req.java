/*
 * Request named QueryHotGameTop4Req with no fields of its own. getProtocol returns this object's
 * JSON as bytes, and QueryHotGameTop4Resp expects a TeamGameInfo list.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryHotGameTop4Req extends YypRequest {

    public QueryHotGameTop4Req() {
        super("QueryHotGameTop4Req");
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
