package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.ChannelConfig;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 设置频道模板颜色。
 */
@DontProguardClass
public class SetChannelBgColorApiResult extends ApiResult<ChannelConfig> {

}
