/*
 * ApiResult whose payload maps each Long key to its own list of GmMedal objects.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.medals.GmMedal;

import java.util.List;
import java.util.Map;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class MedalsPairsApiResult extends ApiResult<Map<Long,List<GmMedal>>> {
}
