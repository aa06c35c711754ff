package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 本身是否可以申请工会
 */
@DontProguardClass
public class CanApplyGuildResult extends ApiResult<String> {

}
