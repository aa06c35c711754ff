/*
 * API response whose payload is a list of PersonalityTag entries.
 */
package com.yy.mobile.ui.personaltag.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.sydedex.api.ApiCodeResponse

@DontProguardClass
class PersonalityTagBean : ApiCodeResponse<List<PersonalityTag>>()
