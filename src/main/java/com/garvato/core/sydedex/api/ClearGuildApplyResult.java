package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 清空未处理的工会加入申请。
 */
@DontProguardClass
public class ClearGuildApplyResult   extends ApiResult<String> {

}
