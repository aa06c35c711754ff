/*
 * Response named QueryFriCulUserInfoResp. Its YypResponse type parameters pair it with
 * QueryFriCulUserInfoReq and with a List of GameFriendInfo as the payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.piazza.bean.GameFriendInfo;
import com.garvato.core.strategy.YypResponse;

import java.util.List;

@DontProguardClass
public class QueryFriCulUserInfoResp extends YypResponse<QueryFriCulUserInfoReq, List<GameFriendInfo>> {



    public QueryFriCulUserInfoResp() {
        super("QueryFriCulUserInfoResp");
    }

    @Override
    public void onResponse() {

    }
}
