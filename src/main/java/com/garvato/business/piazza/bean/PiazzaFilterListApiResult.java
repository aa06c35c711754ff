package com.garvato.business.piazza.bean;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

/**
 * A page of the square's filtered channel list, as PiazzaRepository builds it from the
 * recommend-channel response.
 */
@DontProguardClass
public class PiazzaFilterListApiResult extends ApiResult<PiazzaInfoApiInfo> {
}
