package com.garvato.business.piazza.bean;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The reply of recommChannelList.action: the recommended team channels.
 */
@DontProguardClass
public class PiazzaInfoApiResult extends ApiResult<List<PiazzaInfo>> {
}
