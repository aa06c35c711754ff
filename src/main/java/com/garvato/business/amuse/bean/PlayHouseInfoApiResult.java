/*
 * Specializes ApiResult with a PlayHouseInfo payload.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiResult;

@DontProguardClass
public class PlayHouseInfoApiResult extends ApiResult<PlayHouseInfo> {

}
