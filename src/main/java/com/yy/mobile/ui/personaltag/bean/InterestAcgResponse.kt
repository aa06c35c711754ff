/*
 * API response whose payload is a list of InterestAcgSum groups.
 */
package com.yy.mobile.ui.personaltag.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.ApiCodeResponse

@DontProguardClass
class InterestAcgResponse : ApiCodeResponse<List<InterestAcgSum>>()
