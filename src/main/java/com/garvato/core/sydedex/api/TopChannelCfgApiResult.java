package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.TopChannelConfig;

/**
 * 置顶频道配置。
 */
@DontProguardClass
public class TopChannelCfgApiResult extends ApiResult<TopChannelConfig> {

}
