package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * 申请加入公会。
 */
@DontProguardClass
public class GuildApplyResult  extends ApiResult<String> {

}
