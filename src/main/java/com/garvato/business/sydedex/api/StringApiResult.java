package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * String类型的 返回结果
 */
@DontProguardClass
public class StringApiResult extends ApiResult<String> {
}
