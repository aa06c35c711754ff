package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.service.CountLeftResult;

/**
 * 日程剩余次数。
 */
@DontProguardClass
public class GetScheduleCountApiResult extends ApiResult<CountLeftResult> {
}
