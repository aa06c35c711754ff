package com.garvato.business.search;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import com.garvato.business.sydedex.api.ApiResult;

import java.util.List;
/**
 * ApiResult subclass whose payload is the hot channels, as parseMobileChannelInfo takes them.
 */
@DontProguardClass
public class MobileChannelApiResult extends ApiResult<List<NewMobileChannelInfo>> {
}
