package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.service.CountLeftResult;

/**
 * 日程剩余次数。
 */
@DontProguardClass
public class GetScheduleCountApiResult extends ApiResult<CountLeftResult> {
}
