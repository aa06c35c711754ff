package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * Boolean类型的 返回结果
 */
@DontProguardClass
public class BoolApiResult extends ApiResult<Boolean> {
}
