/*
 * Request for one user's medals whose payload is an empty object, with the user id kept in a
 * public field on the request itself.
 */
package com.garvato.core.user;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class GetMedalUserReq extends YypRequest<Object> {

    public GetMedalUserReq() {
        super(GetMedalUserReq.class.getSimpleName());
    }

    public GetMedalUserReq(long userId) {
        this();
        setData(new Object());
        // Set after setData, since this() has already run the superclass constructor.
        this.userId = userId;
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    public long userId;
}
