package com.garvato.business.follow;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the top-N query of friends in channels: the list of UserInChannelInfo.
 */
@DontProguardClass
public class UserInChannelApiResult extends ApiResult<List<UserInChannelInfo>> {
}
