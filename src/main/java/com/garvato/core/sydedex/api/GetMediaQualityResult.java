package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.GetMediaQualityLevelResult;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * <p>获取媒体质量等级。
 */
@DontProguardClass
public class GetMediaQualityResult extends ApiResult<GetMediaQualityLevelResult> {

}
