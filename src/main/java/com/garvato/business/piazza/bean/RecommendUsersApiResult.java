package com.garvato.business.piazza.bean;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The reply of recommUserDefault.action: the recommended users.
 */
@DontProguardClass
public class RecommendUsersApiResult extends ApiResult<List<RecommendUser>> {
}
