package com.garvato.business.revenue.bean;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to the black diamond query: the user's BlackDiamond balance.
 */
@DontProguardClass
public class BlackDiamondApiResult extends ApiResult<BlackDiamond> {
}
