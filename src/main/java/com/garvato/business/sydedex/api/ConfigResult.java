package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to a system-config query by key: the ConfigInfo with the key's value.
 */
@DontProguardClass
public class ConfigResult extends ApiResult<ConfigInfo> {
}
