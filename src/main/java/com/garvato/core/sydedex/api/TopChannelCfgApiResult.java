package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.TopChannelConfig;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 置顶频道配置。
 */
@DontProguardClass
public class TopChannelCfgApiResult extends ApiResult<TopChannelConfig> {

}
