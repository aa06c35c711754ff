package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.ChannelConfig;

/**
 * 设置频道模板。
 */
@DontProguardClass
public class SetChannelTemplateApiResult extends ApiResult<ChannelConfig> {

}
