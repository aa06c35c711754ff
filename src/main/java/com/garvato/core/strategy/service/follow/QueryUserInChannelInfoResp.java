/*
 * Response type keyed by the name QueryCulUserInfoResp, carrying a list of UserInChannelInfo from
 * the business.follow package into a class in a core package.
 */
package com.garvato.core.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.follow.UserInChannelInfo;

import java.util.List;

@DontProguardClass
public class QueryUserInChannelInfoResp extends GmJSONResponse<List<UserInChannelInfo>> {
    public static final String URL = "QueryCulUserInfoResp";

    public QueryUserInChannelInfoResp() {
        super("QueryCulUserInfoResp");
    }
}
