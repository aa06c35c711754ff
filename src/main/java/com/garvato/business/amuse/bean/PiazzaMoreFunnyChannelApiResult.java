package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiResult;

/**
 * 加载更多的接口结果
 */
@DontProguardClass
public class PiazzaMoreFunnyChannelApiResult extends ApiResult<PiazzaMoreFunnyChannel> {
}
