package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.sydedex.channel.SignRankInfo;

import java.util.List;

/**
 * ApiResult subclass whose payload is a List of SignRankInfo.
 */
@DontProguardClass
public class SignRankApiResult extends ApiResult<List<SignRankInfo>> {
}
