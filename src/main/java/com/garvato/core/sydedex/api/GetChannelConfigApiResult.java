package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.ChannelConfig;

/**
 * 频道配置。
 */
@DontProguardClass
public class GetChannelConfigApiResult extends ApiResult<ChannelConfig> {

}
