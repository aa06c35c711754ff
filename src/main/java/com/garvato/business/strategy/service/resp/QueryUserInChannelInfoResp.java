/*
 * Response named "QueryCulUserInfoResp", not after its class, with a list of UserInChannelInfo as
 * payload.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.strategy.YypResponse;

import java.util.List;

public class QueryUserInChannelInfoResp extends YypResponse<List<UserInChannelInfo>> {
    public QueryUserInChannelInfoResp() {
        super("QueryCulUserInfoResp");
    }

}
