package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.ChannelConfig;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 频道配置。
 */
@DontProguardClass
public class GetChannelConfigApiResult extends ApiResult<ChannelConfig> {

}
