package com.garvato.business.collect.bean;

import com.garvato.business.sydedex.api.ApiResult;
import com.yy.mobile.util.DontProguardClass;

import java.util.Map;

/**
 * A reply whose data is a string-to-string map (queryCulOnline.action: each channel's online state by top sid).
 */
@DontProguardClass
public class MapStringApiResult extends ApiResult<Map<String, String>> {
}
