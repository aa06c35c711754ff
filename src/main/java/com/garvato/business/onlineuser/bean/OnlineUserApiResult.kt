/*
 * A concrete ApiCodeResponse subclass that fixes the payload type to List<OnlineUserInfo>, so the
 * type can be read at runtime.
 */
package com.garvato.business.onlineuser.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.ApiCodeResponse

@DontProguardClass
class OnlineUserApiResult : ApiCodeResponse<List<OnlineUserInfo>>()
