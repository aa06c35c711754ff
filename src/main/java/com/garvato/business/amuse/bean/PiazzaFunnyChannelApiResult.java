package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiResult;

import java.util.List;

/**
 * 专目频道信息列表的接口结果
 */
@DontProguardClass
public class PiazzaFunnyChannelApiResult extends ApiResult<List<PiazzaFunnyChannelInfo>> {
}
