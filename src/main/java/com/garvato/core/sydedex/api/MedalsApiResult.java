/*
 * ApiResult whose payload is a list of GmMedal objects, one list per response.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.medals.GmMedal;

import java.util.List;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class MedalsApiResult extends ApiResult<List<GmMedal>> {

}
