package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * ApiResult subclass whose payload is a single Long value.
 */
@DontProguardClass
public class LongApiResult extends ApiResult<Long> {
}
