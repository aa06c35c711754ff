package com.garvato.business.security;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiCodeResponse;

/**
 * <p>
 * 青少年后台返回JSON实体
 */

@DontProguardClass
public class ParentModeApiResult extends ApiCodeResponse<ParentModeModel> {

}
