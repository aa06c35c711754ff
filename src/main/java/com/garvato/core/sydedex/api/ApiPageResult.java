package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;

/**
 * The ApiResult envelope of a paged list answer; the page's items are its data.
 */
@DontProguardClass
public class ApiPageResult<T> extends ApiResult<T> {
}
