package com.garvato.business.strategy.service.resp;

import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the query of followed users in channels: each user with the channel they are in.
 */
@DontProguardClass
public class QueryCulUserInfoResp extends YypResponse<List<UserInChannelInfo>> {
}
