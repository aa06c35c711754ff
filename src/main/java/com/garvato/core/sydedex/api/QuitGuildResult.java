package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * 退出工会。
 */
@DontProguardClass
public class QuitGuildResult  extends ApiResult<String> {

}
