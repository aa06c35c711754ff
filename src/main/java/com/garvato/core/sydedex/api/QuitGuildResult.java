package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.sydedex.api.ApiResult;
/**
 * 退出工会。
 */
@DontProguardClass
public class QuitGuildResult  extends ApiResult<String> {

}
