package com.garvato.business.search;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.MobileChannelInfo;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * ApiResult subclass whose payload is a MobileChannelInfo.
 */
@DontProguardClass
public class MobileChannelApiResult extends ApiResult<MobileChannelInfo> {
}
