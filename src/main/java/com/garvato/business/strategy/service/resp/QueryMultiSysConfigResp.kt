/*
 * Fixes the YypResponse type argument to a HashMap from String keys to ConfigInfo values, covering
 * several configurations.
 */
package com.garvato.business.strategy.service.resp

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.strategy.YypResponse
import java.util.HashMap

@DontProguardClass
class QueryMultiSysConfigResp : YypResponse<HashMap<String, ConfigInfo>>()
