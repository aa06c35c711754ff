/*
 * ApiResult whose payload is a single SignProfileInfo object.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.SignProfileInfo;

@DontProguardClass
public class SignInfoProfileApiResult extends ApiResult<SignProfileInfo> {
}
