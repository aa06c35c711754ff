package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * 审核工会加入申请。
 */
@DontProguardClass
public class AgreeGuildApplyResult  extends ApiResult<String> {

}
