package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.ChannelConfig;

/**
 * 升级频道。
 */
@DontProguardClass
public class UpgradeChannelApiResult extends ApiResult<ChannelConfig>{

}
