package com.garvato.business.collect;

import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The reply of queryFavoriteChannelListByUid.action: the user's favourite channels.
 */
@DontProguardClass
public class CollectApiResult extends ApiResult<List<MobileGameInfo>> {
}
