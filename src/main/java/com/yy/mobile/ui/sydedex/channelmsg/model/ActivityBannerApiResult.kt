/*
 * Binds the shared code-response wrapper to the banner payload type.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model

import com.garvato.business.sydedex.api.ApiCodeResponse

class ActivityBannerApiResult:ApiCodeResponse<ActivityBannerVo>()
