/*
 * ApiResult whose payload is a single RemoteDataSource object from the ime package.
 */
package com.garvato.core.sydedex.api;

import com.yy.ime.RemoteDataSource;
import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class ImeDataSourceApiResult extends ApiResult<RemoteDataSource> {
}
