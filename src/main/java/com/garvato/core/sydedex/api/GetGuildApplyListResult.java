package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.model.GuildApplyInfo;

import java.util.List;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 获取工会申请列表。
 */
@DontProguardClass
public class GetGuildApplyListResult extends ApiResult<List<GuildApplyInfo>> {

}
