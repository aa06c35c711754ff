package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 审核工会加入申请。
 */
@DontProguardClass
public class AgreeGuildApplyResult  extends ApiResult<String> {

}
