/*
 * ApiResult whose payload is a list of SignRankInfo entries.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.SignRankInfo;

import java.util.List;

@DontProguardClass
public class SignRankApiResult extends ApiResult<List<SignRankInfo>> {
}
