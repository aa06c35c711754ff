/*
 * ApiResult whose payload is a plain String array.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class StringArrayApiResult extends ApiResult<String[]> {

}
