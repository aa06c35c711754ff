package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 申请加入公会。
 */
@DontProguardClass
public class GuildApplyResult  extends ApiResult<String> {

}
