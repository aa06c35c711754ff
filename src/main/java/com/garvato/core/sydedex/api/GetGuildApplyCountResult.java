package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 获取工会申请列表的总数。
 */
@DontProguardClass
public class GetGuildApplyCountResult extends ApiResult<Long> {

}
